/*
 * Binds and releases the web view of an ExploreNewsFragment: the constructor lets the parent
 * binding attach its fields first, then looks up the webView, and unbind clears it before handing
 * back to the parent.
 */
package com.talvatra.explore.news;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.talvatra.R;
import com.talvatra.common.WebViewFragment_ViewBinding;

public class ExploreNewsFragment_ViewBinding extends WebViewFragment_ViewBinding {
  private ExploreNewsFragment target;

  public ExploreNewsFragment_ViewBinding(ExploreNewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExploreNewsFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
