/*
 * Binds the three view fields of SubscribeFragment from a root view and clears them again. The
 * constructor looks up each id in the source view, failing if a view is missing or has the wrong
 * type. unbind nulls the fields and may run only once: a second call throws IllegalStateException.
 */
package com.talvatra.subscribe;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.subscribeTextView = Utils.findRequiredViewAsType(source, R.id.subscribeTextView, "field 'subscribeTextView'", TextView.class);
    target.idListView = Utils.findRequiredViewAsType(source, R.id.idListView, "field 'idListView'", ListView.class);
  }

  @Override
  public void unbind() {
    SubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.subscribeTextView = null;
    target.idListView = null;
  }
}
