/*
 * Connects one SpinSlots_SelectGiftCardAdapterScreen.viewHolder to its row. The constructor finds
 * the dollar text, the coin text and the card image by id inside the inflated row and stores them
 * in the holder, and unbind nulls all three. The binding holds the holder only until unbind, which
 * clears it first, so each binding can be released once.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

/**
 * Binds one gift-card amount row; a missing id or wrong view type throws IllegalStateException.
 */
public final class SpinSlots_SelectGiftCardAdapterScreen$viewHolder_ViewBinding implements Unbinder {
  private SpinSlots_SelectGiftCardAdapterScreen.viewHolder holder;

  public SpinSlots_SelectGiftCardAdapterScreen$viewHolder_ViewBinding(SpinSlots_SelectGiftCardAdapterScreen.viewHolder holder, View source) {
    this.holder = holder;
    // The three lookups run in this order, and the first view that is missing stops the binding
    // before the later fields are set.
    holder.tv_gift_card_dollar = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_dollar, "field 'tv_gift_card_dollar'", TextView.class);
    holder.tv_gift_card_coins = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_coins, "field 'tv_gift_card_coins'", TextView.class);
    holder.iv_selectgift_card = Utils.findRequiredViewAsType(source, R.id.iv_selectgift_card, "field 'iv_selectgift_card'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_SelectGiftCardAdapterScreen.viewHolder holder = this.holder;
    // Reaching this means unbind already ran once for this row.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling the fields means the holder no longer keeps the row's views reachable.
    holder.tv_gift_card_dollar = null;
    holder.tv_gift_card_coins = null;
    holder.iv_selectgift_card = null;
  }
}
