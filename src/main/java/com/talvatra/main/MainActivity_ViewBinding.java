/*
 * Binds and clears MainActivity's toolbar for ButterKnife: the constructor looks up R.id.toolbar
 * in a view tree and stores it in the activity's field, and unbind nulls that field and drops the
 * activity.
 */
package com.talvatra.main;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class MainActivity_ViewBinding implements Unbinder {

    // ------------------------------------------------------------------------------------------
    // Members

    private MainActivity target;

    // ------------------------------------------------------------------------------------------
    // Constructor

    public MainActivity_ViewBinding(MainActivity target) {
        // With no view given, the lookup runs over the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The lookup throws when the id is missing or the view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    // ------------------------------------------------------------------------------------------
    // Unbindable

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared by the first.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        MainActivity target = this.target;
        this.target = null;

        target.toolbar = null;
    }
}
