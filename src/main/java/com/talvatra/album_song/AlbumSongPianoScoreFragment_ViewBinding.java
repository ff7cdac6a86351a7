/*
 * Looks up the score fragment's image view, layout and two image buttons in the given root view
 * and stores them in the fragment's fields. It also routes taps on the buttons to the fragment's
 * previous and next handlers through debouncing listeners. unbind reverses this by clearing the
 * fields and the listeners.
 */
package com.talvatra.album_song;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatra.R;

/**
 * Binds the views and click handlers of AlbumSongPianoScoreFragment.
 */
public class AlbumSongPianoScoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  private AlbumSongPianoScoreFragment target;

  /**
   * Kept as a plain View so that unbind can still remove the button's listener after clearing the
   * fragment's field.
   */
  private View viewBackwardBtn;

  private View viewForwardBtn;

  public AlbumSongPianoScoreFragment_ViewBinding(final AlbumSongPianoScoreFragment target,
      View source) {
    this.target = target;

    View view;
    target.pdfImageView = Utils.findRequiredViewAsType(source, R.id.pdfImageView, "field 'pdfImageView'", ImageView.class);
    target.pdfLayout = Utils.findRequiredViewAsType(source, R.id.pdfLayout, "field 'pdfLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.backwardBtn, "field 'backwardBtn' and method 'onClickPrevious'");
    target.backwardBtn = Utils.castView(view, R.id.backwardBtn, "field 'backwardBtn'", ImageButton.class);
    viewBackwardBtn = view;
    // DebouncingOnClickListener drops further clicks until its reset has been posted to the main
    // thread, so a fast double tap calls onClickPrevious only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.forwardBtn, "field 'forwardBtn' and method 'onClickNext'");
    target.forwardBtn = Utils.castView(view, R.id.forwardBtn, "field 'forwardBtn'", ImageButton.class);
    viewForwardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumSongPianoScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfImageView = null;
    target.pdfLayout = null;
    target.backwardBtn = null;
    target.forwardBtn = null;

    // The anonymous listeners capture the fragment, so removing them stops the buttons from
    // holding the fragment after unbind.
    viewBackwardBtn.setOnClickListener(null);
    viewBackwardBtn = null;
    viewForwardBtn.setOnClickListener(null);
    viewForwardBtn = null;
  }
}
