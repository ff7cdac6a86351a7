/*
 * ButterKnife binding for the row holder: the constructor finds the singleTextItem TextView in the
 * row view and assigns it, throwing if the view is missing or not a TextView. unbind nulls the
 * field and refuses a second call.
 */
package com.talvatra.explore.facebook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExploreFacebookListViewHolder_ViewBinding implements Unbinder {
  private ExploreFacebookListViewHolder target;

  @UiThread
  public ExploreFacebookListViewHolder_ViewBinding(ExploreFacebookListViewHolder target, View source) {
    this.target = target;

    target.singleTextItem = Utils.findRequiredViewAsType(source, R.id.singleTextItem, "field 'singleTextItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFacebookListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleTextItem = null;
  }
}
