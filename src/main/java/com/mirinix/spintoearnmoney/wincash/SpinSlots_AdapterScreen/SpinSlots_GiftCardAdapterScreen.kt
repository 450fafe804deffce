/*
 * Supplies an AdapterView with one image row per entry of the icon array, sizing the list from
 * that array. getView inflates a row the first time a slot is drawn. It keeps the row's ImageView
 * in a holder stored in the view's tag, and on recycled views it only swaps the image.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.mirinix.spintoearnmoney.wincash.R

/**
 * giftCard_icon must hold drawable resource ids, because each one goes straight to
 * setImageResource. The array is kept by reference, not copied.
 */
class SpinSlots_GiftCardAdapterScreen(mContext: Context, giftCard_icon: IntArray) : BaseAdapter(){

    private val context: Context = mContext

    private val giftCardIcons = giftCard_icon

    override fun getCount(): Int {

        return giftCardIcons.size
    }

    override fun getItem(position: Int): Any? {

        return null
    }

    override fun getItemId(position: Int): Long {

        return 0;
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {

        var convertView = view
        val holder: viewHolder

        // A null view means there is nothing to recycle. The branch inflates a fresh row and tags
        // it with its holder, so later calls with this view skip inflation and binding.
        if (convertView == null) {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            convertView = inflater.inflate(R.layout.spinslots_giftcardadapter, null)
            holder = viewHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as viewHolder
        }

        // position runs from 0 until getCount(), so it indexes the icon array directly.
        holder.iv_gift_card.setImageResource(giftCardIcons[position])

        return convertView
    }

    inner class viewHolder {

        @BindView(R.id.iv_gift_card)
        lateinit var iv_gift_card: ImageView

        constructor(view: View) {
            ButterKnife.bind(this, view)
        }
    }
}
