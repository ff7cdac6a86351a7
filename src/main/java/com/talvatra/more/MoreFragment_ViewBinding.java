/*
 * Connects MoreFragment's six button fields to views in a given layout and later clears them. The
 * constructor looks up each button by its id in the source view and requires it to be a Button.
 * unbind nulls the fields and drops the target, and it may be called only once.
 */
package com.talvatra.more;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a Button, so the field is never left null.
    target.websiteButton = Utils.findRequiredViewAsType(source, R.id.websiteButton, "field 'websiteButton'", Button.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebookButton, "field 'facebookButton'", Button.class);
    target.giveButton = Utils.findRequiredViewAsType(source, R.id.giveButton, "field 'giveButton'", Button.class);
    target.storeButton = Utils.findRequiredViewAsType(source, R.id.storeButton, "field 'storeButton'", Button.class);
    target.faqButton = Utils.findRequiredViewAsType(source, R.id.faqButton, "field 'faqButton'", Button.class);
    target.iTunesButton = Utils.findRequiredViewAsType(source, R.id.iTunesButton, "field 'iTunesButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a second unbind finds null above and throws instead
    // of clearing again.
    this.target = null;

    target.websiteButton = null;
    target.facebookButton = null;
    target.giveButton = null;
    target.storeButton = null;
    target.faqButton = null;
    target.iTunesButton = null;
  }
}
