/*
 * Connects a SpinSlots_InviteFriendsScreen to its layout by filling three TextView fields from
 * source. Taps on the invite-friends view go to the screen's onClick through a debouncing
 * listener. All three ids must exist in source, or construction fails with an exception naming the
 * field.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

public final class SpinSlots_InviteFriendsScreen_ViewBinding implements Unbinder {
  private SpinSlots_InviteFriendsScreen screen;

  private View inviteFriendsView;

  public SpinSlots_InviteFriendsScreen_ViewBinding(final SpinSlots_InviteFriendsScreen screen,
      View source) {
    this.screen = screen;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tv_invite_friends' and method 'onClick'");
    screen.tv_invite_friends = Utils.castView(view, R.id.tv_invite_friends, "field 'tv_invite_friends'", TextView.class);
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the invite-friends view itself, the same object stored in
        // screen.tv_invite_friends.
        screen.onClick(clicked);
      }
    });
    screen.tv_app_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_app_coin'", TextView.class);
    screen.tv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tv_app_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_InviteFriendsScreen screen = this.screen;
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;

    // Fields are nulled before the listener is removed, and both steps run only after the null
    // check, so a repeated unbind changes nothing.
    screen.tv_invite_friends = null;
    screen.tv_app_coin = null;
    screen.tv_app_title = null;

    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
  }
}
