/*
 * Fills the fragment's recyclerView from its inflated layout when constructed, and clears it again
 * on unbind, so the fragment keeps no view reference once its views are gone.
 */
package com.talvatra.explore.tour;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

/**
 * Binds the list's recycler view; the id is required and must be a RecyclerView.
 */
public class ExploreTourListFragment_ViewBinding implements Unbinder {
  private ExploreTourListFragment target;

  public ExploreTourListFragment_ViewBinding(ExploreTourListFragment target, View source) {
    this.target = target;

    // The quoted field name is put into the exception message when the view is missing or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreTourListFragment target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
