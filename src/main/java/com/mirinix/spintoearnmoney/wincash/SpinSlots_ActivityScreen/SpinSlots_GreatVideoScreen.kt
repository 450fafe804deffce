/*
 * Plays a rewarded video on request and credits coins for it. A tap on the video button, with a
 * network available, opens a progress dialog and loads the ad. RewardedVideoListener then shows
 * the ad and closes that dialog, and the video listener set on the same StartAppAd opens the win
 * dialog. Pressing Done adds the reward to the coin balance kept in preferences and refreshes the
 * label.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.mirinix.spintoearnmoney.wincash.R
import com.startapp.android.publish.adsCommon.StartAppAd
import unnamed.SpinSettings

class SpinSlots_GreatVideoScreen : AppCompatActivity() {


    @BindView(R.id.tv_great_video)
    lateinit var tv_great_video: TextView

    @BindView(R.id.tv_app_coin)
    lateinit var tv_app_coin: TextView

    @BindView(R.id.tv_app_title)
    lateinit var tv_app_title: TextView


    /**
     * Set to this activity in onCreate and used by every later SpinSettings call and dialog, so it
     * can't be read before onCreate runs.
     */
    lateinit var context: Context

    lateinit var greatVideoDialog: Dialog
    lateinit var tvDone: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spinslots_greatvideoscreen)
        ButterKnife.bind(this)
        context = this

        tv_app_title.text = "Great Video"

        SpinSettings.showAd(context)

    }

    @OnClick(R.id.tv_great_video)
    protected fun onClick(aView: View) {
        when (aView.id) {
            R.id.tv_great_video ->

                if (SpinSettings.isNetworkAvailable(context)) {
                    SpinSettings.showProgressDialog(context)

                    // A new StartAppAd is made on each tap and passed to the listener, so the
                    // listener shows the very ad it loaded.
                    val startAppAd = StartAppAd(context)
                    startAppAd.setVideoListener {
                        showWinCoinsDialog()
                    }
                    // Loading runs asynchronously; the progress dialog opened above stays up until
                    // the listener dismisses it.
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardedVideoListener(startAppAd))

                } else
                    SpinSettings.showNoInternetToast(context)
        }
    }

    private fun showWinCoinsDialog() {
        greatVideoDialog = Dialog(context)
        greatVideoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        greatVideoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        greatVideoDialog.setContentView(R.layout.spinslots_greatvideo_wincoins)
        // With cancel disabled, back presses don't close the dialog, so coins are added only
        // through Done.
        greatVideoDialog.setCancelable(false)

        tvDone = greatVideoDialog.findViewById(R.id.tv_win_done) as TextView

        tvDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                greatVideoDialog.dismiss()

                // A balance that was never saved reads as the default "0", so the first reward
                // starts from zero.
                val strCoins = SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0")
                // The balance is stored as a string. If the stored value is "120", the grant of 50
                // saves "170". A stored value that isn't an integer makes parseInt throw.
                val coins = Integer.parseInt(strCoins!!) + SpinSettings.videoRewardCoins
                SpinSettings.saveToPrefs(context, SpinSettings.coinPrefKey, "" + coins)

                // Reads the saved value back instead of using coins, so the label matches what
                // preferences now hold.
                tv_app_coin.text = SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"

                SpinSettings.showAd(context)
            }
        })
        greatVideoDialog.show()
    }


    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so the label shows the stored balance whenever this screen
        // returns to the foreground.
        tv_app_coin.text = "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
