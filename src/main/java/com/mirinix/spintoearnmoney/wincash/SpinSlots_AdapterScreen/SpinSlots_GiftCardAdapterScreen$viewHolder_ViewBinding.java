/*
 * Connects one SpinSlots_GiftCardAdapterScreen.viewHolder to its row. The constructor finds the
 * image view by id inside the inflated row and writes it straight into the holder's field, and
 * unbind nulls that field again.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

/**
 * Binds one gift-card cell; a missing id or wrong view type throws IllegalStateException.
 */
public final class SpinSlots_GiftCardAdapterScreen$viewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; unbind sets it to null.
   */
  private SpinSlots_GiftCardAdapterScreen.viewHolder holder;

  public SpinSlots_GiftCardAdapterScreen$viewHolder_ViewBinding(SpinSlots_GiftCardAdapterScreen.viewHolder holder, View source) {
    this.holder = holder;
    holder.iv_gift_card = Utils.findRequiredViewAsType(source, R.id.iv_gift_card, "field 'iv_gift_card'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_GiftCardAdapterScreen.viewHolder holder = this.holder;
    // A second unbind throws, because the first one already nulled the holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv_gift_card = null;
  }
}
