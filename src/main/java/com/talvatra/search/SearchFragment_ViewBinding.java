/*
 * Connects SearchFragment to its layout. The constructor looks up the list and three spinners by
 * id, assigns them to the fragment's fields and installs selection listeners that forward the
 * picked position to the fragment's handlers. The spinner views are also kept here so unbind can
 * remove those listeners. unbind then clears every reference and can run only once.
 */
package com.talvatra.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View view7f0a0110;

  private View view7f0a01fb;

  private View view7f0a020e;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the id is absent or the view
    // has the wrong type.
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.keySpinner, "field 'keySpinner' and method 'onKeySelected'");
    target.keySpinner = Utils.castView(view, R.id.keySpinner, "field 'keySpinner'", Spinner.class);
    // Kept for unbind, which must reach this same view to detach its listener.
    view7f0a0110 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // p2 is the selected position; the view and row id arguments are ignored, and so is the
        // nothing-selected case.
        target.onKeySelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.tempoSpinner, "field 'tempoSpinner' and method 'onTempoSelected'");
    target.tempoSpinner = Utils.castView(view, R.id.tempoSpinner, "field 'tempoSpinner'", Spinner.class);
    view7f0a01fb = view;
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
    view7f0a020e = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled and each spinner's listener is detached before the
    // stored view is dropped, so the spinners stop calling into the fragment.
    target.searchList = null;
    target.keySpinner = null;
    target.tempoSpinner = null;
    target.themeSpinner = null;

    ((AdapterView<?>) view7f0a0110).setOnItemSelectedListener(null);
    view7f0a0110 = null;
    ((AdapterView<?>) view7f0a01fb).setOnItemSelectedListener(null);
    view7f0a01fb = null;
    ((AdapterView<?>) view7f0a020e).setOnItemSelectedListener(null);
    view7f0a020e = null;
  }
}
