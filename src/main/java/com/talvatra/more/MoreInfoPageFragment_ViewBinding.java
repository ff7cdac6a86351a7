/*
 * Looks up MoreInfoPageFragment's text view by id in a given view and stores it in the fragment's
 * field, requiring it to be a TextView. unbind clears that field and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.talvatra.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class MoreInfoPageFragment_ViewBinding implements Unbinder {
  private MoreInfoPageFragment target;

  @UiThread
  public MoreInfoPageFragment_ViewBinding(MoreInfoPageFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
