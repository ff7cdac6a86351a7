/*
 * Fills PageLinksViewHolder's text field with the view found under its id in the given row view,
 * and fails if that view is absent or not a TextView. unbind clears the field and the target, and
 * throws IllegalStateException if called a second time.
 */
package com.talvatra.page_links;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class PageLinksViewHolder_ViewBinding implements Unbinder {
  private PageLinksViewHolder target;

  @UiThread
  public PageLinksViewHolder_ViewBinding(PageLinksViewHolder target, View source) {
    this.target = target;

    target.singleTextItem = Utils.findRequiredViewAsType(source, R.id.singleTextItem, "field 'singleTextItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageLinksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleTextItem = null;
  }
}
