/*
 * Lists gift card denominations, one row per entry of gift_card_dollar. Each row shows the dollar
 * text and the coin cost from the parallel gift_card_coins array. Its logo comes from shared
 * SpinSettings state rather than from the adapter's own data. Row views are inflated once and
 * recycled through a holder stored in the tag, so each getView call only rebinds the text and the
 * image. SpinSettings.selectedGiftCard must be set before the list is drawn, because every row
 * reads it.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.mirinix.spintoearnmoney.wincash.R

import unnamed.SpinSettings

class SpinSlots_SelectGiftCardAdapterScreen(mContext: Context, gift_card_dollar: Array<String>, gift_card_coins: Array<String>) : BaseAdapter(){

    private val context: Context = mContext

    private val giftCardDollar = gift_card_dollar

    private val giftCardCoins = gift_card_coins

    override fun getCount(): Int {

        // gift_card_coins needs at least as many entries as this array. With 3 dollar strings and
        // 2 coin strings, drawing row 2 throws.
        return giftCardDollar.size
    }

    override fun getItem(position: Int): Any? {

        return null
    }

    override fun getItemId(position: Int): Long {

        return 0;
    }

    /**
     * The icon index comes from SpinSettings.selectedGiftCard rather than position: every row shows the
     * logo of the gift card tapped on the main screen.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {

        var convertView = view
        val holder: viewHolder
        // A null view means no recycled row is available. The branch inflates one and tags it with
        // a holder, so later reuse skips inflation and binding.
        if (convertView == null) {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            convertView = inflater.inflate(R.layout.spinslots_selectgiftcardadapter, null)
            holder = viewHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as viewHolder
        }

        // The logo is read at bind time. If selectedGiftCard changes while the list is visible,
        // rows already drawn keep the old logo until they are rebound.
        holder.tv_gift_card_dollar.setText(giftCardDollar[position])
        // Appends a fixed suffix, so "500" is shown as "500 Coins".
        holder.tv_gift_card_coins.setText(giftCardCoins[position] + " Coins")
        // Every row shows the same logo, picked by the shared index
        holder.iv_selectgift_card
            .setImageResource(SpinSettings.brandLogos.get(SpinSettings.selectedGiftCard))

        return convertView
    }

    /**
     * ButterKnife binds the three lateinit views when the holder is constructed, before getView
     * writes to them.
     */
    inner class viewHolder {

        @BindView(R.id.tv_gift_card_dollar)
        lateinit var tv_gift_card_dollar: TextView

        @BindView(R.id.tv_gift_card_coins)
        lateinit var tv_gift_card_coins: TextView

        @BindView(R.id.iv_selectgift_card)
        lateinit var iv_selectgift_card: ImageView

        constructor(view: View) {
            ButterKnife.bind(this, view)
        }
    }
}
