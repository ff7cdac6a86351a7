/*
 * Looks up the image and title views of a news row when constructed and clears them on unbind; a
 * missing view, or one of another type, makes the lookup throw.
 */
package com.talvatra.explore.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExploreNewsListViewHolder_ViewBinding implements Unbinder {
  private ExploreNewsListViewHolder target;

  public ExploreNewsListViewHolder_ViewBinding(ExploreNewsListViewHolder target, View source) {
    this.target = target;

    target.newsListImage = Utils.findRequiredViewAsType(source, R.id.newsListImage, "field 'newsListImage'", ImageView.class);
    target.newsListText = Utils.findRequiredViewAsType(source, R.id.newsListText, "field 'newsListText'", TextView.class);
  }

  @Override
  public void unbind() {
    ExploreNewsListViewHolder target = this.target;
    // Nulling target before the fields means a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsListImage = null;
    target.newsListText = null;
  }
}
