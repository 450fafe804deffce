/*
 * Looks up the coin and title text views of a SpinSlots_AmazingOfferScreen layout and stores them
 * in that screen's fields, then nulls them again on unbind; no listeners are attached.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

public final class SpinSlots_AmazingOfferScreen_ViewBinding implements Unbinder {
  private SpinSlots_AmazingOfferScreen screen;

  public SpinSlots_AmazingOfferScreen_ViewBinding(SpinSlots_AmazingOfferScreen screen, View source) {
    this.screen = screen;
    screen.tv_app_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_app_coin'", TextView.class);
    screen.tv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tv_app_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_AmazingOfferScreen screen = this.screen;
    // Clearing this.screen before the fields makes a second unbind fail here instead of silently
    // passing.
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;

    screen.tv_app_coin = null;
    screen.tv_app_title = null;
  }
}
