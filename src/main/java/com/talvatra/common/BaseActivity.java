/*
 * Common activity base that reaches the application-wide component through the SOP application
 * object, runs its inject during onCreate, and offers a long toast helper.
 */
package com.talvatra.common;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvatra.application.ApplicationComponent;
import com.talvatra.application.SOP;

public class BaseActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getApplicationComponent().inject(this);
  }

  protected ApplicationComponent getApplicationComponent() {
    // The cast throws ClassCastException if the app's Application object is not an SOP.
    return ((SOP)getApplication()).getApplicationComponent();
  }

  protected ActivityModule getActivityModule() {
    return new ActivityModule(this);
  }

  public void showMessage(String message) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

}
