/*
 * Fills and clears the two view fields of ExplorePhotosGridViewHolder, the album name text and the
 * photo grid, looking each up by id in the row's view.
 */
package com.talvatra.explore.photos;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExplorePhotosGridViewHolder_ViewBinding implements Unbinder {
    private ExplorePhotosGridViewHolder target;

    @UiThread
    public ExplorePhotosGridViewHolder_ViewBinding(ExplorePhotosGridViewHolder target, View source) {
        this.target = target;

        // The required lookup throws if the id is missing or the view has another type, so a
        // layout mismatch fails at bind time, not later.
        target.albumName = Utils.findRequiredViewAsType(source, R.id.albumName, "field 'albumName'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplorePhotosGridViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw, not run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.albumName = null;
        target.gridView = null;
    }
}
