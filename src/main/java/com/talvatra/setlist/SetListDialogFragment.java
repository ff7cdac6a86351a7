/*
 * Builds a dialog in which the user types a set list name and picks one of five song types, each
 * with its own button, to create a SetList. Views are bound from the inflated layout before any
 * use, and the music and video buttons are hidden unless PremiumClass.isPremium is set. A type
 * button with a non-empty name and a registered listener passes a new SetList to that listener and
 * dismisses the dialog. Otherwise the dialog stays open and a snackbar shows the name error. The
 * listener lives only in a field, so a recreated fragment has none until setOnCreateListener is
 * called again.
 */
package com.talvatra.setlist;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.talvatra.R;
import com.talvatra.common.PremiumClass;
import com.talvatra.models.SetList;
import com.talvatra.models.SongType;

import java.util.Objects;

public class SetListDialogFragment extends DialogFragment {
    public static SetListDialogFragment newInstance() {
        return new SetListDialogFragment();
    }

    @BindView(R.id.setListName)
    EditText setListName;

    @BindView(R.id.musicBtn)
    Button musicBtn;

    @BindView(R.id.videoBtn)
    Button videoBtn;

    interface OnCreateListener {
        void onSetListCreated(SetList setlist);
    }

    /**
     * Null until setOnCreateListener is called; while it is null, every type button only shows the
     * name error.
     */
    private OnCreateListener onCreateListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = Objects.requireNonNull(getActivity())
                           .getLayoutInflater()
                           .inflate(R.layout.fragment_setlist_dialog, null);
        // Fills the bound fields and click handlers from this view; those fields are null before
        // this line.
        ButterKnife.bind(this, view);

        // GONE rather than INVISIBLE, so the hidden buttons take no space in the layout.
        if (!PremiumClass.isPremium) {
            musicBtn.setVisibility(View.GONE);
            videoBtn.setVisibility(View.GONE);
        }

        // Posted with a 100 ms delay so focus and the soft keyboard are requested after
        // onCreateDialog returns and the dialog exists, not while it is still being built.
        setListName.postDelayed(() -> {
            InputMethodManager inputMethodManager;
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            setListName.requestFocus();
            inputMethodManager.showSoftInput(setListName, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

        // The cancel button's empty handler adds no work, because the AlertDialog closes itself
        // when that button is pressed. The five type buttons live in the inflated view, not among
        // the dialog's own buttons.
        return new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                .setTitle(R.string.setlist_dialog_title)
                .setView(view)
                .setNegativeButton(R.string.setlist_dialog_cancel, (dialogInterface, i) -> {})
                .create();
    }

    @OnClick(R.id.lyricsBtn)
    public void onClickLyrics() {
        String name = setListName.getText().toString();
        // An empty name, or no create listener set, keeps the dialog open and shows the name error
        // in a snackbar on the dialog's own window (getView() is null for a dialog built in
        // onCreateDialog); whitespace-only names pass this check.
        if (!name.isEmpty() && this.onCreateListener != null) {
            this.onCreateListener.onSetListCreated(new SetList(name, SongType.LYRICS));
            dismiss();
        } else {
            Snackbar.make(setListName, R.string.setlist_dialog_name_error, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @OnClick(R.id.chordsBtn)
    public void onClickChords() {
        String name = setListName.getText().toString();
        if (!name.isEmpty() && this.onCreateListener != null) {
            this.onCreateListener.onSetListCreated(new SetList(name, SongType.CHORDS));
            dismiss();
        } else {
            Snackbar.make(setListName, R.string.setlist_dialog_name_error, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @OnClick(R.id.leadsheetsBtn)
    public void onClickLeadSheets() {
        String name = setListName.getText().toString();
        if (!name.isEmpty() && this.onCreateListener != null) {
            this.onCreateListener.onSetListCreated(new SetList(name, SongType.LEADSHEETS));
            dismiss();
        } else {
            Snackbar.make(setListName, R.string.setlist_dialog_name_error, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Reachable only when PremiumClass.isPremium is set, since the button is hidden otherwise.
     */
    @OnClick(R.id.musicBtn)
    public void onClickMusic() {
        String name = setListName.getText().toString();
        if (!name.isEmpty() && this.onCreateListener != null) {
            this.onCreateListener.onSetListCreated(new SetList(name, SongType.MUSIC));
            dismiss();
        } else {
            Snackbar.make(setListName, R.string.setlist_dialog_name_error, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Reachable only when PremiumClass.isPremium is set, like the music button.
     */
    @OnClick(R.id.videoBtn)
    public void onClickVideo() {
        String name = setListName.getText().toString();
        if (!name.isEmpty() && this.onCreateListener != null) {
            this.onCreateListener.onSetListCreated(new SetList(name, SongType.VIDEO));
            dismiss();
        } else {
            Snackbar.make(setListName, R.string.setlist_dialog_name_error, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    public void setOnCreateListener(OnCreateListener onCreateListener) {
        this.onCreateListener = onCreateListener;
    }
}
