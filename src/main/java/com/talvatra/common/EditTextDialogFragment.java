/*
 * Shows an alert dialog holding one EditText prefilled with the given text, opens the soft
 * keyboard on it, and hands the edited text to a listener when the update button is pressed.
 * setOnUpdateListener returns this so it can be chained after newInstance.
 */
package com.talvatra.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvatra.R;

public class EditTextDialogFragment extends DialogFragment {
  private String text;
  private OnUpdateListener onUpdateListener;
  @BindView(R.id.dialogEditText) EditText dialogEditText;

  public static EditTextDialogFragment newInstance(String text) {
    final EditTextDialogFragment frag = new EditTextDialogFragment();
    frag.text = text;
    return frag;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The view is inflated with a null root because the AlertDialog supplies the parent.
    // ButterKnife.bind must run before dialogEditText is used.
    final View v = getActivity().getLayoutInflater().inflate(R.layout.fragment_edittext_dialog, null);
    ButterKnife.bind(this, v);
    dialogEditText.setText(text);
    // The 100 ms delay lets the dialog window attach before focus is requested; showSoftInput can
    // be ignored while the view is not yet in a window.
    dialogEditText.postDelayed(new Runnable() {
      @Override
      public void run() {
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        dialogEditText.requestFocus();
        imm.showSoftInput(dialogEditText, InputMethodManager.SHOW_IMPLICIT);
      }
    }, 100);
    return new AlertDialog.Builder(getActivity())
      .setView(v)
      .setPositiveButton(R.string.dialog_update, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
          // With no listener set, the update button only closes the dialog. The listener receives
          // this fragment so it can dismiss or inspect it.
          if (onUpdateListener != null) {
            onUpdateListener.onUpdate(dialogEditText.getText().toString(), EditTextDialogFragment.this);
          }
        }
      })
      .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
        }
      })
      .create();
  }

  public EditTextDialogFragment setOnUpdateListener(OnUpdateListener onUpdateListener) {
    this.onUpdateListener = onUpdateListener;
    return this;
  }

  public interface OnUpdateListener {
    void onUpdate(String text, DialogFragment dialog);
  }
}
