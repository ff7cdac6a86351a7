/*
 * Looks up the title and subtitle text views of a video row by id into the holder's fields,
 * failing if either is missing or of another type, and sets them back to null on unbind. A second
 * unbind throws, since the first one clears the target.
 */
package com.talvatra.explore.videos;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExploreVideosListViewHolder_ViewBinding implements Unbinder {
  private ExploreVideosListViewHolder target;

  public ExploreVideosListViewHolder_ViewBinding(ExploreVideosListViewHolder target, View source) {
    this.target = target;

    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.videoSubtitle = Utils.findRequiredViewAsType(source, R.id.videoSubtitle, "field 'videoSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExploreVideosListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.videoSubtitle = null;
  }
}
