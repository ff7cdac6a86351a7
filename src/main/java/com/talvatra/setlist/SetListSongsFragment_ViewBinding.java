/*
 * Binds the fragment's list field and the floating button's click handler to views found in a
 * given root view, and undoes both in unbind. The constructor throws if either view is missing.
 * unbind may run only once, because a second call throws IllegalStateException.
 */
package com.talvatra.setlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SetListSongsFragment_ViewBinding implements Unbinder {
  private SetListSongsFragment target;

  private View view7f0a00df;

  public SetListSongsFragment_ViewBinding(final SetListSongsFragment target, View source) {
    this.target = target;

    View view;
    target.setListSongsList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'setListSongsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onClickAddSong'");
    view7f0a00df = view;
    // The debouncing listener forwards taps to onClickAddSong and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddSong();
      }
    });
  }

  @Override
  public void unbind() {
    SetListSongsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setListSongsList = null;

    // Clearing the listener removes the view's reference to the fragment.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
