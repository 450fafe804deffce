/*
 * Supplies an AdapterView with one row per offer. Each row shows a title and an icon taken from
 * two parallel arrays at the same position. getView inflates the row layout once and caches both
 * bound views in a holder kept in the view's tag. After that, recycling only rewrites the text and
 * the image.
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

class SpinSlots_OfferAdapterScreen(mContext: Context, offer_icons: IntArray, offer_title_name: Array<String>) : BaseAdapter(){

    private val context: Context = mContext

    private val offerIcons = offer_icons

    private val offerTitleNames = offer_title_name

    override fun getCount(): Int {

        // The row count comes from the title array alone, so offer_icons must be at least as long.
        // With 5 titles and 4 icons, drawing position 4 throws ArrayIndexOutOfBoundsException.
        return offerTitleNames.size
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
        // Only freshly inflated rows get a new holder. Recycled rows reuse the holder found in
        // their tag.
        if (convertView == null) {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            convertView = inflater.inflate(R.layout.spinslots_offertaskadapter, null)
            holder = viewHolder(convertView)
            convertView!!.tag = holder
        } else {
            // This cast holds because every view this adapter returns was tagged with a viewHolder
            // in the branch above.
            holder = convertView.tag as viewHolder
        }

        holder.tv_offertask_title.setText(offerTitleNames[position])
        holder.iv_offertask_icon.setImageResource(offerIcons[position])

        return convertView
    }

    /**
     * ButterKnife fills both lateinit fields from the row's ids when the holder is constructed.
     * Reading them before that bind would throw UninitializedPropertyAccessException.
     */
    inner class viewHolder {

        @BindView(R.id.tv_offertask_title)
        lateinit var tv_offertask_title: TextView

        @BindView(R.id.iv_offertask_icon)
        lateinit var iv_offertask_icon: ImageView

        constructor(view: View) {
            ButterKnife.bind(this, view)
        }
    }
}
