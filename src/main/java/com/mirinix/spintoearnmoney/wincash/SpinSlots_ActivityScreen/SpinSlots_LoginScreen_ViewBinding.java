/*
 * Binds the email field and login view of a SpinSlots_LoginScreen from source and sends login taps
 * to the screen's onClick. unbind clears both fields and the listener and can be called only once.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

public final class SpinSlots_LoginScreen_ViewBinding implements Unbinder {
  private SpinSlots_LoginScreen screen;

  private View loginView;

  public SpinSlots_LoginScreen_ViewBinding(final SpinSlots_LoginScreen screen, View source) {
    this.screen = screen;
    // et_email is located before the login view, so a missing email field fails first and no
    // listener gets attached.
    screen.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    screen.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        screen.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SpinSlots_LoginScreen screen = this.screen;
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;

    screen.et_email = null;
    screen.tv_login = null;

    // loginView still holds the view after screen.tv_login is nulled, which is why the listener
    // can be removed here.
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
