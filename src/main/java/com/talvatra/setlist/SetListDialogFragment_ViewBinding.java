/*
 * Wires the dialog's layout to SetListDialogFragment. It looks up each view by id, stores the
 * typed views in the fragment's fields and attaches click handlers that call the fragment's
 * matching methods. The five clicked views are also kept here so that unbind can detach their
 * handlers and release every reference; unbind may run only once.
 */
package com.talvatra.setlist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SetListDialogFragment_ViewBinding implements Unbinder {
  private SetListDialogFragment target;

  private View musicBtnView;
  private View videoBtnView;
  private View lyricsBtnView;
  private View chordsBtnView;
  private View leadSheetsBtnView;

  public SetListDialogFragment_ViewBinding(SetListDialogFragment target, View source) {
    this.target = target;

    // findRequiredView throws, naming the description string, if the id is absent from the source
    // view, so a layout lacking any of these six views fails at bind time.
    target.setListName = Utils.findRequiredViewAsType(source, R.id.setListName, "field 'setListName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.musicBtn, "field 'musicBtn' and method 'onClickMusic'");
    target.musicBtn = Utils.castView(view, R.id.musicBtn, "field 'musicBtn'", Button.class);
    musicBtnView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // quick double tap does not create two set lists.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMusic();
      }
    });
    view = Utils.findRequiredView(source, R.id.videoBtn, "field 'videoBtn' and method 'onClickVideo'");
    target.videoBtn = Utils.castView(view, R.id.videoBtn, "field 'videoBtn'", Button.class);
    videoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideo();
      }
    });
    // The lyrics, chords and lead sheets buttons have no field in the fragment, only a click
    // handler.
    view = Utils.findRequiredView(source, R.id.lyricsBtn, "method 'onClickLyrics'");
    lyricsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLyrics();
      }
    });
    view = Utils.findRequiredView(source, R.id.chordsBtn, "method 'onClickChords'");
    chordsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChords();
      }
    });
    view = Utils.findRequiredView(source, R.id.leadsheetsBtn, "method 'onClickLeadSheets'");
    leadSheetsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeadSheets();
      }
    });
  }

  @Override
  public void unbind() {
    SetListDialogFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setListName = null;
    target.musicBtn = null;
    target.videoBtn = null;

    musicBtnView.setOnClickListener(null);
    musicBtnView = null;
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;
    lyricsBtnView.setOnClickListener(null);
    lyricsBtnView = null;
    chordsBtnView.setOnClickListener(null);
    chordsBtnView = null;
    leadSheetsBtnView.setOnClickListener(null);
    leadSheetsBtnView = null;
  }
}
