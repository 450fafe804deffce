/*
 * Shows a full-screen splash and, after three seconds, chooses the next screen. With no saved
 * login key it opens the login screen; otherwise it opens the main screen. Either move happens
 * only when the network is available; otherwise a toast is shown.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.view.WindowManager
import butterknife.ButterKnife
import com.mirinix.spintoearnmoney.wincash.R
import unnamed.SpinSettings

class SpinSlots_SpleshScreen : AppCompatActivity() {

    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.spinslots_spleshscreen)
        ButterKnife.bind(this)
        context = this

        // The callback runs on the main thread 3000 ms after onCreate.
        Handler().postDelayed({
            val loginKey = SpinSettings.getFromPrefs(context, SpinSettings.loginKey, "")!!

            // The empty default means no login key has been saved.
            if (loginKey.equals("", ignoreCase = true)) {
                if(SpinSettings.isNetworkAvailable(context)) {
                    val intent = Intent(context, SpinSlots_LoginScreen::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // Nothing is scheduled again, so the splash stays on screen.
                    SpinSettings.showNoInternetToast(context)
                }
            } else {
                if(SpinSettings.isNetworkAvailable(context)) {
                    val intent = Intent(context, SpinSlots_MainScreen::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    SpinSettings.showNoInternetToast(context)
                }

            }
        }, 3000)
    }
}
