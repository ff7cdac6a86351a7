/*
 * Connects an AlbumSongSheetsFragment to its inflated layout. The constructor looks up four views
 * by id and stores them in the fragment's fields. It also wires the backward and forward image
 * buttons to the fragment's onClickPrevious and onClickNext handlers through debouncing click
 * listeners. unbind reverses this by nulling the fragment's fields and detaching both listeners.
 * unbind may run only once per instance, since a second call finds target cleared and throws.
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

public class AlbumSongSheetsFragment_ViewBinding implements Unbinder {
  private AlbumSongSheetsFragment target;

  /**
   * The two button views are kept here so unbind can still reach them and remove their listeners
   * after the fragment's own fields are nulled.
   */
  private View view7f0a0056;

  private View view7f0a00f3;

  public AlbumSongSheetsFragment_ViewBinding(final AlbumSongSheetsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // layout must contain all four ids.
    target.pdfImageView = Utils.findRequiredViewAsType(source, R.id.pdfImageView, "field 'pdfImageView'", ImageView.class);
    target.pdfLayout = Utils.findRequiredViewAsType(source, R.id.pdfLayout, "field 'pdfLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.backwardBtn, "field 'backwardBtn' and method 'onClickPrevious'");
    target.backwardBtn = Utils.castView(view, R.id.backwardBtn, "field 'backwardBtn'", ImageButton.class);
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.forwardBtn, "field 'forwardBtn' and method 'onClickNext'");
    target.forwardBtn = Utils.castView(view, R.id.forwardBtn, "field 'forwardBtn'", ImageButton.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumSongSheetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfImageView = null;
    target.pdfLayout = null;
    target.backwardBtn = null;
    target.forwardBtn = null;

    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}
