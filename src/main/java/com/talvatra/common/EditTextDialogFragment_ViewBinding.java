/*
 * Sets EditTextDialogFragment.dialogEditText from the inflated view and clears it again on unbind.
 */
package com.talvatra.common;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class EditTextDialogFragment_ViewBinding implements Unbinder {
  private EditTextDialogFragment target;

  public EditTextDialogFragment_ViewBinding(EditTextDialogFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with this id or that view is not an EditText.
    target.dialogEditText = Utils.findRequiredViewAsType(source, R.id.dialogEditText, "field 'dialogEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    EditTextDialogFragment target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogEditText = null;
  }
}
