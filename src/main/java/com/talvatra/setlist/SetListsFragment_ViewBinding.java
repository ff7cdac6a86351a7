/*
 * Finds the fragment's list and floating action button in a root view, stores both on the fragment
 * and routes button clicks to onClickSetListFAB. unbind reverses all three.
 */
package com.talvatra.setlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvatra.R;

public class SetListsFragment_ViewBinding implements Unbinder {
  private SetListsFragment target;

  private View view7f0a00df;

  public SetListsFragment_ViewBinding(final SetListsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the fab field and the click handler; castView then checks that the
    // view is a FloatingActionButton and throws if it is not.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClickSetListFAB'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view7f0a00df = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetListFAB();
      }
    });
  }

  @Override
  public void unbind() {
    SetListsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fab = null;

    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
