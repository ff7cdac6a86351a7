/*
 * Copies the four schedule text views of a tour list row from a source view into the holder's
 * fields, and sets them back to null on unbind. The constructor looks each view up by id and type
 * and fails when one is missing or of another type.
 */
package com.talvatra.explore.tour;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class ExploreTourListViewHolder_ViewBinding implements Unbinder {
  private ExploreTourListViewHolder target;

  public ExploreTourListViewHolder_ViewBinding(ExploreTourListViewHolder target, View source) {
    this.target = target;

    target.scheduleMonth = Utils.findRequiredViewAsType(source, R.id.scheduleMonth, "field 'scheduleMonth'", TextView.class);
    target.scheduleDay = Utils.findRequiredViewAsType(source, R.id.scheduleDay, "field 'scheduleDay'", TextView.class);
    target.scheduleTitle = Utils.findRequiredViewAsType(source, R.id.scheduleTitle, "field 'scheduleTitle'", TextView.class);
    target.scheduleSubTitle = Utils.findRequiredViewAsType(source, R.id.scheduleSubTitle, "field 'scheduleSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExploreTourListViewHolder target = this.target;
    // The target is cleared before its fields, so unbind works once and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleMonth = null;
    target.scheduleDay = null;
    target.scheduleTitle = null;
    target.scheduleSubTitle = null;
  }
}
