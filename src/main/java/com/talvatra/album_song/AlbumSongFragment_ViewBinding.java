/*
 * Binds AlbumSongFragment's layout views to its fields with ButterKnife and routes clicks on
 * eleven cards to the fragment's handler methods. The constructor looks up every view in the given
 * root and stores it on the fragment. For each card it also keeps the view in a private field and
 * attaches a debouncing click listener that calls the matching onClick method. unbind reverses
 * this: it clears the fragment's fields, detaches each listener and drops the kept views, and it
 * may run only once per binding.
 */
package com.talvatra.album_song;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatra.R;

public class AlbumSongFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound; unbind nulls it, which is how a second unbind call is
   * detected.
   */
  private AlbumSongFragment target;

  /**
   * Each of these private View fields holds one clickable card, so unbind can still remove its
   * listener after the fragment's own field has been cleared.
   */
  private View view2131296687;

  private View view2131296662;

  private View view2131296655;

  private View view2131296613;

  private View view2131296651;

  private View view2131296652;

  private View view2131296612;

  private View view2131296590;

  private View view2131296678;

  private View view2131296522;

  private View view2131296579;

  /**
   * The lookups run eagerly, so a layout that lacks one of these ids, or holds the wrong widget
   * type for one, fails here. The exception message quotes the field description string, rather
   * than the failure showing up later on first use.
   */
  public AlbumSongFragment_ViewBinding(final AlbumSongFragment target, View source) {
    this.target = target;

    // This variable is reused for each card and carries the looked-up view to both the typed cast
    // and the listener setup.
    View view;
    target.songCover = Utils.findRequiredViewAsType(source, R.id.songCover, "field 'songCover'", ImageView.class);
    target.songTitle = Utils.findRequiredViewAsType(source, R.id.songTitle, "field 'songTitle'", TextView.class);
    target.songSubtitle = Utils.findRequiredViewAsType(source, R.id.songSubtitle, "field 'songSubtitle'", TextView.class);
    target.songPublisher = Utils.findRequiredViewAsType(source, R.id.songPublisher, "field 'songPublisher'", TextView.class);
    target.songLyricist = Utils.findRequiredViewAsType(source, R.id.songLyricist, "field 'songLyricist'", TextView.class);
    target.songTime = Utils.findRequiredViewAsType(source, R.id.songTime, "field 'songTime'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", ImageButton.class);
    // The card is looked up as a plain View first because the same object is needed three times:
    // it is cast into the typed field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.purchaseSongCard, "field 'purchaseSongCard' and method 'onClickPurchaseSong'");
    target.purchaseSongCard = Utils.castView(view, R.id.purchaseSongCard, "field 'purchaseSongCard'", CardView.class);
    view2131296687 = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself on the next main-thread pass, so a fast double tap calls
    // onClickPurchaseSong once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener keeps the fragment reachable
        // from the view until unbind removes it.
        target.onClickPurchaseSong(p0);
      }
    });
    // This follows the same three steps as the purchase card; only the id, the field and the
    // handler differ, and the same holds for every card below.
    view = Utils.findRequiredView(source, R.id.listenFullSongCard, "field 'listenFullSongCard' and method 'onClickListenFullSong'");
    target.listenFullSongCard = Utils.castView(view, R.id.listenFullSongCard, "field 'listenFullSongCard'", CardView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListenFullSong(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listenSongCard, "field 'listenSongCard' and method 'onClickListenSong'");
    target.listenSongCard = Utils.castView(view, R.id.listenSongCard, "field 'listenSongCard'", CardView.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListenSong(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playVideoCard, "field 'playVideoCard' and method 'onClickPlayVideo'");
    target.playVideoCard = Utils.castView(view, R.id.playVideoCard, "field 'playVideoCard'", CardView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribeMusicCard, "field 'subscribeMusicCard' and method 'onClickSubscribeMusic'");
    target.subscribeMusicCard = Utils.castView(view, R.id.subscribeMusicCard, "field 'subscribeMusicCard'", CardView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubscribeMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribeVideoCard, "field 'subscribeVideoCard' and method 'onClickSubscribeVideo'");
    target.subscribeVideoCard = Utils.castView(view, R.id.subscribeVideoCard, "field 'subscribeVideoCard'", CardView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubscribeVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewPianoScoreCard, "field 'viewPianoScoreCard' and method 'onClickViewSongPianoScore'");
    target.viewPianoScoreCard = Utils.castView(view, R.id.viewPianoScoreCard, "field 'viewPianoScoreCard'", CardView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewSongPianoScore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewGuitarChordsCard, "field 'viewGuitarChordsCard' and method 'onClickViewSongChords'");
    target.viewGuitarChordsCard = Utils.castView(view, R.id.viewGuitarChordsCard, "field 'viewGuitarChordsCard'", CardView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewSongChords(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewLyricsSongCard, "field 'viewLyricsSongCard' and method 'onClickViewSongLyrics'");
    target.viewLyricsSongCard = Utils.castView(view, R.id.viewLyricsSongCard, "field 'viewLyricsSongCard'", CardView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewSongLyrics(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addToSetListCard, "field 'addToSetListCard' and method 'onClickAddToSetList'");
    target.addToSetListCard = Utils.castView(view, R.id.addToSetListCard, "field 'addToSetListCard'", CardView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToSetList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewLeadSheetsCard, "field 'viewLeadSheetsCard' and method 'onClickViewSongLeadSheets'");
    target.viewLeadSheetsCard = Utils.castView(view, R.id.viewLeadSheetsCard, "field 'viewLeadSheetsCard'", CardView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewSongLeadSheets(p0);
      }
    });
  }

  /**
   * Call this once per binding; afterwards the fragment's view fields are null, and dereferencing
   * them throws NullPointerException.
   */
  @Override
  public void unbind() {
    AlbumSongFragment target = this.target;
    // A second call finds target null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding clears its own reference before resetting the fields, so it no longer points at
    // the fragment.
    this.target = null;

    target.songCover = null;
    target.songTitle = null;
    target.songSubtitle = null;
    target.songPublisher = null;
    target.songLyricist = null;
    target.songTime = null;
    target.downloadButton = null;
    target.purchaseSongCard = null;
    target.listenFullSongCard = null;
    target.listenSongCard = null;
    target.playVideoCard = null;
    target.subscribeMusicCard = null;
    target.subscribeVideoCard = null;
    target.viewPianoScoreCard = null;
    target.viewGuitarChordsCard = null;
    target.viewLyricsSongCard = null;
    target.addToSetListCard = null;
    target.viewLeadSheetsCard = null;

    // Listeners are removed because each anonymous listener references the fragment; left on views
    // that outlive the binding, they would keep the fragment reachable and still route clicks to
    // it.
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
