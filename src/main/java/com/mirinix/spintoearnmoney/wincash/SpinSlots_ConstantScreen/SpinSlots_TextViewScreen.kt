/*
 * TextView that loads BELWEB.TTF from the app's assets and applies it in each of its three
 * constructors, so views built in code and views inflated from layout XML all render in that font;
 * onDraw only delegates to TextView.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ConstantScreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class SpinSlots_TextViewScreen : TextView {

    constructor(context: Context) : super(context) {

        // The font file must exist in assets under this exact name, or createFromAsset throws
        // while the view is being constructed.
        val custom_font: Typeface =
            Typeface.createFromAsset(context.getAssets(), "BELWEB.TTF")

        setTypeface(custom_font)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {

        val custom_font: Typeface =
            Typeface.createFromAsset(context.getAssets(), "BELWEB.TTF")

        setTypeface(custom_font)

    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {


        val custom_font: Typeface =
            Typeface.createFromAsset(context.getAssets(), "BELWEB.TTF")

        setTypeface(custom_font)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }


}
