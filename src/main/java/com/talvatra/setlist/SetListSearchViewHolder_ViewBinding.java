/*
 * Looks up the four views of a search result row by id in source, casts each to its field type and
 * assigns it to the view holder. unbind clears those fields and drops the target, and a second
 * unbind throws IllegalStateException.
 */
package com.talvatra.setlist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SetListSearchViewHolder_ViewBinding implements Unbinder {
  private SetListSearchViewHolder target;

  public SetListSearchViewHolder_ViewBinding(SetListSearchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, so the row
    // layout must hold all four views.
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.albumCover, "field 'albumCover'", ImageView.class);
    target.songTitle = Utils.findRequiredViewAsType(source, R.id.songTitle, "field 'songTitle'", TextView.class);
    target.albumTitle = Utils.findRequiredViewAsType(source, R.id.albumTitle, "field 'albumTitle'", TextView.class);
    target.choiceCheckBox = Utils.findRequiredViewAsType(source, R.id.choiceCheckBox, "field 'choiceCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SetListSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.songTitle = null;
    target.albumTitle = null;
    target.choiceCheckBox = null;
  }
}
