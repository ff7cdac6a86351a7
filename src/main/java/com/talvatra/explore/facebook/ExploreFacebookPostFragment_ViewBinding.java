/*
 * ButterKnife binding for the post fragment: the constructor assigns the image, message and button
 * views from the inflated layout and sends button clicks to onClickGoToWebsiteBtn. The button view
 * is kept in goToWebsiteBtnView so unbind can remove that click listener after nulling the
 * fragment's fields.
 */
package com.talvatra.explore.facebook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExploreFacebookPostFragment_ViewBinding implements Unbinder {
  private ExploreFacebookPostFragment target;

  private View goToWebsiteBtnView;

  @UiThread
  public ExploreFacebookPostFragment_ViewBinding(final ExploreFacebookPostFragment target,
      View source) {
    this.target = target;

    target.facebookPostImage = Utils.findRequiredViewAsType(source, R.id.facebookPostImage, "field 'facebookPostImage'", ImageView.class);
    target.facebookPostMessage = Utils.findRequiredViewAsType(source, R.id.facebookPostMessage, "field 'facebookPostMessage'", TextView.class);
    View view;
    // The button is first found as a plain View, so the same view can be cast into the field and
    // also given the click listener. The description text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.goToWebsiteBtn, "field 'goToWebsiteBtn' and method 'onClickGoToWebsiteBtn'");
    target.goToWebsiteBtn = Utils.castView(view, R.id.goToWebsiteBtn, "field 'goToWebsiteBtn'", TextView.class);
    goToWebsiteBtnView = view;
    // The debouncing listener ignores repeat clicks that arrive right after one it has accepted,
    // so a quick double tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToWebsiteBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFacebookPostFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookPostImage = null;
    target.facebookPostMessage = null;
    target.goToWebsiteBtn = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds through target.
    goToWebsiteBtnView.setOnClickListener(null);
    goToWebsiteBtnView = null;
  }
}
