/*
 * Connects the annotated fields and spinner handlers of SetListSearchFragment to views in an
 * inflated layout, and undoes that in unbind. The constructor looks up each required view by id in
 * source, casts it to the field type and assigns it. It also gives each of the three spinners a
 * listener that forwards the selected position to the fragment's matching handler. The spinner
 * views are kept in this object's own fields so unbind can remove those listeners after the
 * fragment's fields are cleared.
 */
package com.talvatra.setlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SetListSearchFragment_ViewBinding implements Unbinder {
  private SetListSearchFragment target;

  private View view2131558629;

  private View view2131558630;

  private View view2131558631;

  public SetListSearchFragment_ViewBinding(final SetListSearchFragment target, View source) {
    this.target = target;

    View view;
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", RecyclerView.class);
    // findRequiredView throws when the id is absent from source, and puts this description text in
    // the message.
    view = Utils.findRequiredView(source, R.id.keySpinner, "field 'keySpinner' and method 'onKeySelected'");
    target.keySpinner = Utils.castView(view, R.id.keySpinner, "field 'keySpinner'", Spinner.class);
    view2131558630 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the position is forwarded; the clicked view and row id are dropped.
        target.onKeySelected(p2);
      }

      // Left empty, so clearing a selection leaves the fragment's last stored index in place.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.tempoSpinner, "field 'tempoSpinner' and method 'onTempoSelected'");
    target.tempoSpinner = Utils.castView(view, R.id.tempoSpinner, "field 'tempoSpinner'", Spinner.class);
    view2131558629 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onTempoSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.themeSpinner, "field 'themeSpinner' and method 'onThemeSelected'");
    target.themeSpinner = Utils.castView(view, R.id.themeSpinner, "field 'themeSpinner'", Spinner.class);
    view2131558631 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onThemeSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.countTextView, "field 'countTextView'", TextView.class);
    target.confirmImageView = Utils.findRequiredViewAsType(source, R.id.confirmImageView, "field 'confirmImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetListSearchFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchList = null;
    target.keySpinner = null;
    target.tempoSpinner = null;
    target.themeSpinner = null;
    target.countTextView = null;
    target.confirmImageView = null;

    ((AdapterView<?>) view2131558630).setOnItemSelectedListener(null);
    view2131558630 = null;
    ((AdapterView<?>) view2131558629).setOnItemSelectedListener(null);
    view2131558629 = null;
    ((AdapterView<?>) view2131558631).setOnItemSelectedListener(null);
    view2131558631 = null;
  }
}
