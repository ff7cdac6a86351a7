/*
 * Looks up the row's text view in the given root and stores it on the holder. unbind clears it and
 * may be called only once, because a repeat call throws IllegalStateException.
 */
package com.talvatra.setlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SetListViewHolder_ViewBinding implements Unbinder {
  private SetListViewHolder target;

  public SetListViewHolder_ViewBinding(SetListViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.setList, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SetListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
