/*
 * Connects the fragment's view fields to the inflated layout and disconnects them again. The
 * constructor finds each id under the given root and casts it to the field's type, failing with
 * the field name if the view is missing or of another type. unbind nulls every field and the
 * stored target. The fields and ids here must stay in step with the @BindView annotations in the
 * fragment.
 */
package com.talvatra.album_song;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talvatra.R;

public class AlbumSongListenFragment_ViewBinding implements Unbinder {
  private AlbumSongListenFragment target;

  /**
   * source is the layout root; every lookup is required, so an id absent from the layout fails
   * here rather than later.
   */
  public AlbumSongListenFragment_ViewBinding(AlbumSongListenFragment target, View source) {
    this.target = target;

    target.songCover = Utils.findRequiredViewAsType(source, R.id.songCover, "field 'songCover'", ImageView.class);
    target.songTitle = Utils.findRequiredViewAsType(source, R.id.songTitle, "field 'songTitle'", TextView.class);
    target.songSubtitle = Utils.findRequiredViewAsType(source, R.id.songSubtitle, "field 'songSubtitle'", TextView.class);
    target.songPublisher = Utils.findRequiredViewAsType(source, R.id.songPublisher, "field 'songPublisher'", TextView.class);
    target.songLyricist = Utils.findRequiredViewAsType(source, R.id.songLyricist, "field 'songLyricist'", TextView.class);
    target.songTime = Utils.findRequiredViewAsType(source, R.id.songTime, "field 'songTime'", TextView.class);
    target.songLyrics = Utils.findRequiredViewAsType(source, R.id.songLyrics, "field 'songLyrics'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", ImageButton.class);
    target.rumTime = Utils.findRequiredViewAsType(source, R.id.rumTime, "field 'rumTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.audioBar = Utils.findRequiredViewAsType(source, R.id.audioBar, "field 'audioBar'", SeekBar.class);
    target.songLoadingView = Utils.findRequiredViewAsType(source, R.id.songLoadingView, "field 'songLoadingView'", FrameLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    AlbumSongListenFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be collected while the fragment object lives on;
    // fragment code that touches these views after unbind gets null.
    target.songCover = null;
    target.songTitle = null;
    target.songSubtitle = null;
    target.songPublisher = null;
    target.songLyricist = null;
    target.songTime = null;
    target.songLyrics = null;
    target.downloadButton = null;
    target.rumTime = null;
    target.endTime = null;
    target.audioBar = null;
    target.songLoadingView = null;
    target.playerView = null;
  }
}
