/*
 * Finds the settings fragment's text size and key seek bars and their two labels in the inflated
 * root and assigns them to the fragment's fields. It fails if an id is missing or the view has
 * another type. unbind clears the four fields and can run only once per binding, because a second
 * call finds target null and throws. The seek bar listeners are attached by the fragment, not
 * here.
 */
package com.talvatra.album_song;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class AlbumSongSettingsFragment_ViewBinding implements Unbinder {
  private AlbumSongSettingsFragment target;

  public AlbumSongSettingsFragment_ViewBinding(AlbumSongSettingsFragment target, View source) {
    this.target = target;

    target.textSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.textSizeSeekBar, "field 'textSizeSeekBar'", SeekBar.class);
    target.keySeekBar = Utils.findRequiredViewAsType(source, R.id.keySeekBar, "field 'keySeekBar'", SeekBar.class);
    target.textSizeText = Utils.findRequiredViewAsType(source, R.id.textSizeText, "field 'textSizeText'", TextView.class);
    target.keyText = Utils.findRequiredViewAsType(source, R.id.keyText, "field 'keyText'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumSongSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSizeSeekBar = null;
    target.keySeekBar = null;
    target.textSizeText = null;
    target.keyText = null;
  }
}
