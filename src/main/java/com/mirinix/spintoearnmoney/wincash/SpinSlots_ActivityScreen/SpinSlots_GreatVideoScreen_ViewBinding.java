/*
 * Binds a SpinSlots_GreatVideoScreen to views found under source: the great-video text view, which
 * also forwards taps to the screen's onClick, plus the coin and title text views. unbind reverses
 * all of it once, and a second call throws.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

public final class SpinSlots_GreatVideoScreen_ViewBinding implements Unbinder {
  private SpinSlots_GreatVideoScreen screen;

  private View greatVideoView;

  public SpinSlots_GreatVideoScreen_ViewBinding(final SpinSlots_GreatVideoScreen screen, View source) {
    this.screen = screen;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_great_video, "field 'tv_great_video' and method 'onClick'");
    screen.tv_great_video = Utils.castView(view, R.id.tv_great_video, "field 'tv_great_video'", TextView.class);
    greatVideoView = view;
    // A ButterKnife debouncing listener filters rapid repeat taps before it forwards the clicked
    // view to onClick.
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
    SpinSlots_GreatVideoScreen screen = this.screen;
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;

    screen.tv_great_video = null;
    screen.tv_app_coin = null;
    screen.tv_app_title = null;

    // Removing the listener drops the anonymous class that captured screen, so the view no longer
    // keeps the screen reachable.
    greatVideoView.setOnClickListener(null);
    greatVideoView = null;
  }
}
