/*
 * Fills and clears the tab layout and view pager fields of ExplorePhotosViewPagerFragment, finding
 * each by id in the fragment's view.
 */
package com.talvatra.explore.photos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talvatra.R;

public class ExplorePhotosViewPagerFragment_ViewBinding implements Unbinder {
    private ExplorePhotosViewPagerFragment target;

    @UiThread
    public ExplorePhotosViewPagerFragment_ViewBinding(ExplorePhotosViewPagerFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or has the wrong view type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplorePhotosViewPagerFragment target = this.target;
        // target is nulled first, so calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
