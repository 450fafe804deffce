/*
 * Binds a SpinSlots_SelectGiftCard screen to its layout. Item taps on the gift-card grid are
 * forwarded by position to onItemClick$app_release, and the coin and title text views are stored
 * in the screen's fields. unbind clears the fields, detaches the item listener and marks the
 * binding used, so it may run only once.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

public final class SpinSlots_SelectGiftCard_ViewBinding implements Unbinder {
  private SpinSlots_SelectGiftCard screen;

  private View giftCardGridView;

  public SpinSlots_SelectGiftCard_ViewBinding(final SpinSlots_SelectGiftCard screen, View source) {
    this.screen = screen;
    View view;
    // The grid is bound first, so if its id is missing or is not a GridView, the coin and title
    // fields are never set.
    view = Utils.findRequiredView(source, R.id.grid_selectgiftcard, "field 'grid_selectgiftcard' and method 'onItemClick$app_release'");
    screen.grid_selectgiftcard = Utils.castView(view, R.id.grid_selectgiftcard, "field 'grid_selectgiftcard'", GridView.class);
    giftCardGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        screen.onItemClick$app_release(position);
      }
    });
    screen.tv_app_coin = Utils.findRequiredViewAsType(source, R.id.tv_app_coin, "field 'tv_app_coin'", TextView.class);
    screen.tv_app_title = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tv_app_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_SelectGiftCard screen = this.screen;
    if (screen == null) throw new IllegalStateException("Bindings already cleared.");
    this.screen = null;

    // After the fields are cleared, the item listener is removed through giftCardGridView, which
    // must be cast to AdapterView because it is stored as a plain View.
    screen.grid_selectgiftcard = null;
    screen.tv_app_coin = null;
    screen.tv_app_title = null;

    ((AdapterView<?>) giftCardGridView).setOnItemClickListener(null);
    giftCardGridView = null;
  }
}
