/*
 * Shows the offer screen. onCreate inflates the layout, binds the title and coin views through
 * ButterKnife, sets the title and calls SpinSettings.showAd. onResume runs after onCreate and on
 * each return to the screen, and it refreshes the coin label from stored preferences.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.mirinix.spintoearnmoney.wincash.R
import unnamed.SpinSettings

class SpinSlots_AmazingOfferScreen : AppCompatActivity() {
    @BindView(R.id.tv_app_title)
    lateinit var tv_app_title: TextView

    @BindView(R.id.tv_app_coin)
    lateinit var tv_app_coin: TextView

    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spinslots_amazingofferscreen)
        ButterKnife.bind(this)
        context = this
        tv_app_title.text = "Amazing Offer"
        SpinSettings.showAd(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The default "0" is shown when no coin count is stored, and the label puts the count
        // above "Coins".
        tv_app_coin.text =  "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
    }
}
