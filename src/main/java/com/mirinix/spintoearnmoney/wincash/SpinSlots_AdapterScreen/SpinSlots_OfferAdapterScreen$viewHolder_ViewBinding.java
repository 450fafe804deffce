/*
 * Connects one SpinSlots_OfferAdapterScreen.viewHolder to its row. The constructor looks up the
 * title text and the icon by id inside the inflated row and writes both into the holder's fields,
 * and unbind nulls them again. The holder reference exists only for unbind, which clears it before
 * the fields, so a repeated call fails.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirinix.spintoearnmoney.wincash.R;

/**
 * Binds one offer row; a missing id or wrong view type throws IllegalStateException.
 */
public final class SpinSlots_OfferAdapterScreen$viewHolder_ViewBinding implements Unbinder {
  private SpinSlots_OfferAdapterScreen.viewHolder holder;

  public SpinSlots_OfferAdapterScreen$viewHolder_ViewBinding(SpinSlots_OfferAdapterScreen.viewHolder holder, View source) {
    this.holder = holder;
    // Lookups run in this order, so a row that lacks both views reports the title first.
    holder.tv_offertask_title = Utils.findRequiredViewAsType(source, R.id.tv_offertask_title, "field 'tv_offertask_title'", TextView.class);
    holder.iv_offertask_icon = Utils.findRequiredViewAsType(source, R.id.iv_offertask_icon, "field 'iv_offertask_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpinSlots_OfferAdapterScreen.viewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Dropping both views means the holder no longer keeps the row's views reachable.
    holder.tv_offertask_title = null;
    holder.iv_offertask_icon = null;
  }
}
