/*
 * Binds OldMoreFragment's tab layout and pager fields to views found by id in a given source view,
 * checking each against its expected type. unbind nulls both fields and the stored target. Calling
 * unbind again throws IllegalStateException because the target is already gone.
 */
package com.talvatra.more;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.R;

public class OldMoreFragment_ViewBinding implements Unbinder {
  private OldMoreFragment target;

  @UiThread
  public OldMoreFragment_ViewBinding(OldMoreFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
