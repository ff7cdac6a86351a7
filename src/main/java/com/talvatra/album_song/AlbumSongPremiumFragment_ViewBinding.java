/*
 * Finds the premium fragment's promo text, cancel button and two subscription buttons in the
 * inflated root and assigns them to the fragment's fields. It fails if any id is missing or the
 * view has another type. unbind clears those fields and may run only once, because a second call
 * finds target already null and throws. No click handling is set here; the fragment attaches its
 * own listeners in onViewCreated.
 */
package com.talvatra.album_song;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatra.R;

public class AlbumSongPremiumFragment_ViewBinding implements Unbinder {
  private AlbumSongPremiumFragment target;

  public AlbumSongPremiumFragment_ViewBinding(AlbumSongPremiumFragment target, View source) {
    this.target = target;

    target.newUserPromo = Utils.findRequiredViewAsType(source, R.id.newUserPromo, "field 'newUserPromo'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", ImageButton.class);
    target.premiumButton1 = Utils.findRequiredViewAsType(source, R.id.premiumButton1, "field 'premiumButton1'", Button.class);
    target.premiumButton2 = Utils.findRequiredViewAsType(source, R.id.premiumButton2, "field 'premiumButton2'", Button.class);
  }

  @Override
  public void unbind() {
    AlbumSongPremiumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newUserPromo = null;
    target.cancelButton = null;
    target.premiumButton1 = null;
    target.premiumButton2 = null;
  }
}
