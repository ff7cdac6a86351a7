/*
 * Looks up the image view of an ExplorePhotosFragment on construction and clears it on unbind. A
 * missing or wrongly typed view makes the lookup throw, and unbinding twice throws.
 */
package com.talvatra.explore.photos;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExplorePhotosFragment_ViewBinding implements Unbinder {
  private ExplorePhotosFragment target;

  public ExplorePhotosFragment_ViewBinding(ExplorePhotosFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExplorePhotosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
