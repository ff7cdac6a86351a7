/*
 * Binds the photo grid fragment's recyclerView from the inflated view and clears it on unbind.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package com.talvatra.explore.photos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

/**
 * Binds the list's recycler view; the id is required and must be a RecyclerView.
 */
public class ExplorePhotosGridFragment_ViewBinding implements Unbinder {
  private ExplorePhotosGridFragment target;

  public ExplorePhotosGridFragment_ViewBinding(ExplorePhotosGridFragment target, View source) {
    this.target = target;

    // The grid is still bound as a RecyclerView; a missing id or other type throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExplorePhotosGridFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
