/*
 * Assigns AlbumSongListHeaderViewHolder's six view fields from the given root, failing at once if
 * an id is missing or has the wrong widget type; unbind sets them back to null. It attaches no
 * listeners, so unbind has only fields to clear.
 */
package com.talvatra.album_song;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class AlbumSongListHeaderViewHolder_ViewBinding implements Unbinder {
  private AlbumSongListHeaderViewHolder target;

  /**
   * This runs during ButterKnife.bind in the view holder's constructor, before bindAlbum can touch
   * any field.
   */
  public AlbumSongListHeaderViewHolder_ViewBinding(AlbumSongListHeaderViewHolder target, View source) {
    this.target = target;

    target.albumCover = Utils.findRequiredViewAsType(source, R.id.albumCover, "field 'albumCover'", ImageView.class);
    target.albumTitle = Utils.findRequiredViewAsType(source, R.id.albumTitle, "field 'albumTitle'", TextView.class);
    target.albumSubtitle = Utils.findRequiredViewAsType(source, R.id.albumSubtitle, "field 'albumSubtitle'", TextView.class);
    target.albumReleaseYear = Utils.findRequiredViewAsType(source, R.id.albumReleaseYear, "field 'albumReleaseYear'", TextView.class);
    target.albumNumberOfSongs = Utils.findRequiredViewAsType(source, R.id.albumNumberOfSongs, "field 'albumNumberOfSongs'", TextView.class);
    target.totalDownloadButton = Utils.findRequiredViewAsType(source, R.id.totalDownloadButton, "field 'totalDownloadButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    AlbumSongListHeaderViewHolder target = this.target;
    // unbind is allowed once: the first call clears target, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.albumTitle = null;
    target.albumSubtitle = null;
    target.albumReleaseYear = null;
    target.albumNumberOfSongs = null;
    target.totalDownloadButton = null;
  }
}
