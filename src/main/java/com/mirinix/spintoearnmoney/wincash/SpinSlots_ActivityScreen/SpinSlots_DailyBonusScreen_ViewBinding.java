/*
 * Wires a SpinSlots_DailyBonusScreen to its layout: three text views go into the screen's fields,
 * and taps on the daily-bonus view are routed to the screen's onClick. The constructor must run
 * before the screen touches these fields, and unbind undoes every binding, including the listener.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

public final class SpinSlots_DailyBonusScreen_ViewBinding implements Unbinder {
  private SpinSlots_DailyBonusScreen screen;

  private View dailyBonusView;

  public SpinSlots_DailyBonusScreen_ViewBinding(final SpinSlots_DailyBonusScreen screen, View source) {
    this.screen = screen;
    View view;
    // The description string appears only in the exception thrown when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.tv_daily_bonus, "field 'tv_daily_bonus' and method 'onClick'");
    screen.tv_daily_bonus = Utils.castView(view, R.id.tv_daily_bonus, "field 'tv_daily_bonus'", TextView.class);
    // Kept so unbind can detach the listener after the screen reference is gone.
    dailyBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        screen.onClick(clicked);
      }
    });
    screen.tv_app_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_app_coin'", TextView.class);
    screen.tv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tv_app_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_DailyBonusScreen screen = this.screen;
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;

    screen.tv_daily_bonus = null;
    screen.tv_app_coin = null;
    screen.tv_app_title = null;

    dailyBonusView.setOnClickListener(null);
    dailyBonusView = null;
  }
}
