/*
 * ButterKnife binding for SongViewHolder: the constructor looks up the three required text views
 * by id and assigns them to the holder, and unbind clears them again.
 */
package com.talvatra.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SongViewHolder_ViewBinding implements Unbinder {
  private SongViewHolder target;

  @UiThread
  public SongViewHolder_ViewBinding(SongViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout; the quoted field
    // name goes into that message.
    target.songNumber = Utils.findRequiredViewAsType(source, R.id.songNumber, "field 'songNumber'", TextView.class);
    target.songTitle = Utils.findRequiredViewAsType(source, R.id.songTitle, "field 'songTitle'", TextView.class);
    target.songLength = Utils.findRequiredViewAsType(source, R.id.songLength, "field 'songLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songNumber = null;
    target.songTitle = null;
    target.songLength = null;
  }
}
