/*
 * Lets the user share an invitation message through the system share chooser. When the invite
 * button is tapped and a network is available, the code builds plain text from the app name, fixed
 * promotional text and a store link for this package, then hands that text to the chooser.
 * onResume shows the stored coin balance.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.mirinix.spintoearnmoney.wincash.R
import unnamed.SpinSettings

class SpinSlots_InviteFriendsScreen : AppCompatActivity() {


    @BindView(R.id.tv_invite_friends)
    lateinit var tv_invite_friends: TextView

    @BindView(R.id.tv_app_coin)
    lateinit var tv_app_coin: TextView

    @BindView(R.id.tv_app_title)
    lateinit var tv_app_title: TextView



    /**
     * Set to this activity in onCreate; the click and resume handlers pass it to SpinSettings.
     */
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spinslots_invitefriendscreen)
        ButterKnife.bind(this)
        context = this

        tv_app_title.text = "Invite Friends"


        SpinSettings.showAd(context)

    }


    @OnClick(R.id.tv_invite_friends)
    protected fun onClick(aView: View) {
        when (aView.id) {


            // Sharing needs a network; without one only a toast is shown.
            R.id.tv_invite_friends ->

                if (SpinSettings.isNetworkAvailable(context))
                {
                    // The message ends with a prompt, and the store link is added after it in
                    // EXTRA_TEXT below, following a blank line.
                    val shareText = resources.getString(R.string.app_name) + "\nOur Best Online Spin To Earn Money - Win Real Cash application for Android. Install application get free #Paypal gift cards without spend money just download application.\n\n" + "Your Invitation Code is: ma2WH45kl " + "\nGet it here:-"

                    // ACTION_SEND with type text/plain offers the message to any app that accepts
                    // plain text.
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        resources.getString(R.string.app_name)
                    )
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        shareText + "\n\n" + "https://play.google.com/store/apps/details?id=" + packageName
                    )
                    // Wrapping the intent in a chooser shows the app picker on every share, titled
                    // with the app name.
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            resources.getString(R.string.app_name)
                        )
                    )
                }
                else
                    SpinSettings.showNoInternetToast(context)


        }
    }


    override fun onResume() {
        super.onResume()
        // Reads the same preference key that the video screen updates, and shows "0" until a
        // balance has been saved.
        tv_app_coin.text = "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
