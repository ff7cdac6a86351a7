/*
 * Binds the cover image, title and subtitle views of an album row from the row's root view into
 * the holder's fields, and unbind nulls them again. Each lookup throws if the layout lacks the id
 * or the view has another type. unbind can run only once, because target is cleared on the first
 * call.
 */
package com.talvatra.albums;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class AlbumListViewHolder_ViewBinding implements Unbinder {
  private AlbumListViewHolder target;

  public AlbumListViewHolder_ViewBinding(AlbumListViewHolder target, View source) {
    this.target = target;

    target.albumCover = Utils.findRequiredViewAsType(source, R.id.albumCover, "field 'albumCover'", ImageView.class);
    target.albumTitle = Utils.findRequiredViewAsType(source, R.id.albumTitle, "field 'albumTitle'", TextView.class);
    target.albumSubtitle = Utils.findRequiredViewAsType(source, R.id.albumSubtitle, "field 'albumSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumCover = null;
    target.albumTitle = null;
    target.albumSubtitle = null;
  }
}
