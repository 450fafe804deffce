/*
 * Lets the user spend coins on a gift card picked from a grid. onCreate binds the views, shows an
 * ad and fills the grid from the dollar and coin lists in SpinSettings. A tap compares the coin
 * balance stored in preferences with the price at that grid position. If the balance covers it,
 * the price is deducted and saved and a success dialog opens; otherwise a failure dialog opens.
 * Both dialogs lead either to a fresh main screen or to the app's store page, and onResume
 * refreshes the balance label.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.GridView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnItemClick
import com.mirinix.spintoearnmoney.wincash.R
import com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen.SpinSlots_SelectGiftCardAdapterScreen
import unnamed.SpinSettings

class SpinSlots_SelectGiftCard : AppCompatActivity() {

    /**
     * Assigned to this in onCreate, which must run before any other member reads it, since an
     * unset lateinit throws.
     */
    lateinit var context: Context
    @BindView(R.id.tv_app_title)
    lateinit var tv_app_title: TextView
    @BindView(R.id.tv_app_coin)
    lateinit var tv_app_coin: TextView
    /**
     * The four dialog text views are found only when their dialog is built, so each stays unset
     * until that dialog is first shown.
     */
    lateinit var tv_success_more_coins: TextView
    lateinit var tv_success_rate_us: TextView
    lateinit var tv_failed_rate_us: TextView
    lateinit var tv_failed_more_coins: TextView
    @BindView(R.id.grid_selectgiftcard)
    lateinit var grid_selectgiftcard: GridView
    /**
     * Replaced by a new Dialog on every tap, so the click listeners dismiss whichever dialog the
     * field holds when they fire.
     */
    lateinit var giftcard_request_dialog: Dialog
    lateinit var selectgiftcard_adapter: SpinSlots_SelectGiftCardAdapterScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spinslots_selectgiftcard)
        // Must come after setContentView so the @BindView fields can find their views, and before
        // tv_app_title is used.
        ButterKnife.bind(this)
        context = this

        tv_app_title.text = "Gift Card"
        SpinSettings.showAd(context)
        // The grid position is later used as an index into giftCardCoins, so both lists must stay
        // aligned with the adapter's items.
        selectgiftcard_adapter = SpinSlots_SelectGiftCardAdapterScreen(context, SpinSettings.giftCardDollars, SpinSettings.giftCardCoins)
        grid_selectgiftcard.adapter = selectgiftcard_adapter
    }
    @OnItemClick(R.id.grid_selectgiftcard)
    internal fun onItemClick(position: Int) {
        // The balance is kept as a string and defaults to "0" when nothing is saved; parseInt
        // throws if the stored text is not an integer.
        val appCoinString = SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0")!!
        var appCoin = Integer.parseInt(appCoinString)

        val giftCardAmount = Integer.parseInt(SpinSettings.giftCardCoins[position])

        // For example, a balance of 500 and a price of 300 leave 200 and succeed. A balance of 200
        // fails and stays unchanged. An equal balance succeeds and leaves 0.
        if (appCoin >= giftCardAmount) {
            appCoin = appCoin - giftCardAmount
            SpinSettings.saveToPrefs(context, SpinSettings.coinPrefKey, "" + appCoin)
            // Reads the value back from preferences rather than using appCoin, so the label shows
            // what was actually stored.
            tv_app_coin.text = "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"

            showSuccessDialog()
        } else {
            showFailedDialog()
        }
    }
    private fun showFailedDialog() {
        giftcard_request_dialog = Dialog(context);
        giftcard_request_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show.
        giftcard_request_dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        giftcard_request_dialog.setContentView(R.layout.spinslots_giftcard_request_failed);

        tv_failed_more_coins = giftcard_request_dialog.findViewById(R.id.tv_failed_more_coins)
        tv_failed_more_coins.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                giftcard_request_dialog.dismiss()
                var mIntent = Intent(context, SpinSlots_MainScreen::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces all earlier flags, so the intent carries only CLEAR_TASK and
                // NEW_TASK.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);//It will clear the history and start the home activity
                startActivity(mIntent)
            }
        });

        tv_failed_rate_us = giftcard_request_dialog.findViewById(R.id.tv_failed_rate_us)
        tv_failed_rate_us.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                giftcard_request_dialog.dismiss()
                try {
                    // If no activity handles the web address, the market scheme is tried instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                }
            }
        });
        giftcard_request_dialog.show();
    }

    /**
     * Built the same way as the failure dialog; only the layout and view ids differ.
     */
    private fun showSuccessDialog() {
        giftcard_request_dialog = Dialog(context);
        giftcard_request_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        giftcard_request_dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        giftcard_request_dialog.setContentView(R.layout.spinslots_giftcard_request_success);

        tv_success_more_coins = giftcard_request_dialog.findViewById(R.id.tv_success_more_coins)
        tv_success_more_coins.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                giftcard_request_dialog.dismiss()
                var mIntent = Intent(context, SpinSlots_MainScreen::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK);//It will clear the history and start the home activity
                startActivity(mIntent)
            }
        });

        tv_success_rate_us = giftcard_request_dialog.findViewById(R.id.tv_success_rate_us)
        tv_success_rate_us.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                giftcard_request_dialog.dismiss()
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                }
            }
        });
        giftcard_request_dialog.show();
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on every return to this screen, so the label shows balance
        // changes made elsewhere.
        tv_app_coin.text = "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
