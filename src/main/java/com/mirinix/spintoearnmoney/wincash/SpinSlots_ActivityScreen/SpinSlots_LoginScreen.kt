/*
 * Signs the user in by email and then offers a one-time invite code step before opening the main
 * screen. The login handler checks that the trimmed email is non-blank and matches the platform
 * email pattern. If the network is available, it stores a login flag and the email in preferences.
 * When no referral flag is stored yet, it shows a non-cancelable invite dialog. Skipping, or
 * entering the code held in the invite_code string, sets that flag. A correct code leads to a
 * second dialog that adds the invite bonus to the stored coin count before moving on.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.mirinix.spintoearnmoney.wincash.R

import unnamed.SpinSettings
import unnamed.SpinToast

class SpinSlots_LoginScreen : AppCompatActivity() {
    lateinit var appContext: Context
    lateinit var typeface: Typeface

    /**
     * These dialog and view fields are lateinit and are assigned only when their dialog is built,
     * so they must not be read before showReferralCodeDialog or createWinDialog runs.
     */
    lateinit var referralCodeDialog: Dialog
    lateinit var referralCodeWinDialog: Dialog
    lateinit var skipTextView: TextView
    /**
     * Points first at the invite dialog's done button and is later reassigned to the win dialog's
     * button.
     */
    lateinit var nextTextView: TextView
    lateinit var referralCodeEditText: EditText

    @BindView(R.id.et_email)
    lateinit var et_email: EditText

    @BindView(R.id.tv_login)
    lateinit var tv_login: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.spinslots_loginscreen)
        // Binding must follow setContentView so that et_email and tv_login can be found in the
        // inflated layout; it also attaches onClick to tv_login.
        ButterKnife.bind(this)

        appContext = this
        // Loaded once here and reused for both the email field and the invite code field.
        typeface = Typeface.createFromAsset(assets, "BELWEB.TTF")

        et_email.typeface = typeface
    }

    @OnClick(R.id.tv_login)
    protected fun onClick(aView: View) {
        when (aView.id) {

            R.id.tv_login -> {

                // Trimming with it <= ' ' strips spaces and control characters at both ends, so
                // input made only of whitespace counts as empty.
                if (et_email.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    SpinToast.makeToast(
                        appContext, "Enter Email Address", 5000,
                        SpinToast.errorType, true
                    ).show()
                    return
                }

                if (!isValidEmail(et_email.text.toString().trim { it <= ' ' })) {
                    SpinToast.makeToast(
                        appContext, "Enter Valid Email Address", 5000,
                        SpinToast.errorType, true
                    ).show()

                    return
                }

                // The network check only gates this step; the code shown sends nothing.
                if (SpinSettings.isNetworkAvailable(appContext)) {
                    SpinSettings.saveToPrefs(appContext, SpinSettings.loginKey, "1")
                    SpinSettings.saveToPrefs(
                        appContext,
                        SpinSettings.emailKey,
                        et_email.text.toString().trim { it <= ' ' }
                    )

                    SpinToast.makeToast(appContext, "Login Successfully", 4000, SpinToast.successType, true).show()

                    // Offer the invite code only if it has not been handled yet
                    val pref_referralCode = SpinSettings.getFromPrefs(appContext, SpinSettings.referralCodeKey, "")
                    // The empty default means the key has never been written. Both skip and a
                    // correct code write "1", so the dialog is offered once at most.
                    if (pref_referralCode!!.equals("", ignoreCase = true))
                        showReferralCodeDialog()
                } else
                    SpinSettings.showNoInternetToast(appContext)
            }
        }
    }

    private fun showReferralCodeDialog() {
        referralCodeDialog = Dialog(appContext)
        referralCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        referralCodeDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        referralCodeDialog.setContentView(R.layout.spinslots_referralcode_dialog)
        // With cancel disabled, the back key cannot close the dialog; only skip or a correct code
        // leave it.
        referralCodeDialog.setCancelable(false)

        skipTextView = referralCodeDialog.findViewById(R.id.tv_referralcode_skip) as TextView
        nextTextView = referralCodeDialog.findViewById(R.id.tv_referralcode_done) as TextView

        referralCodeEditText = referralCodeDialog.findViewById(R.id.et_invite_code) as EditText
        referralCodeEditText.typeface = typeface

        // Skipping sets the referral flag, and finish removes the login screen from the back
        // stack.
        skipTextView.setOnClickListener {
            referralCodeDialog.dismiss()
            SpinSettings.saveToPrefs(appContext, SpinSettings.referralCodeKey, "1")

            val mainscreen = Intent(
                appContext,
                SpinSlots_MainScreen::class.java
            )
            startActivity(mainscreen)
            finish()
        }

        nextTextView.setOnClickListener {
            if (SpinSettings.isNetworkAvailable(appContext)) {
                if (referralCodeEditText.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    SpinToast.makeToast(
                        appContext, "Enter Invite Code", 4000,
                        SpinToast.errorType, true
                    ).show()
                    return@setOnClickListener
                }

                // The match is exact and case-sensitive against the string resource, after
                // trimming.
                if (referralCodeEditText.text.toString().trim { it <= ' ' } == resources.getString(R.string.invite_code)) {
                    referralCodeDialog.dismiss()
                    createWinDialog()

                    SpinSettings.saveToPrefs(appContext, SpinSettings.referralCodeKey, "1")
                    SpinToast.makeToast(appContext, "Successfully", 4000, SpinToast.successType, true).show()
                } else {
                    // A wrong code leaves the dialog open, so the user can try again.
                    SpinToast.makeToast(appContext, "Enter Correct Invite Code", 4000, SpinToast.errorType, true).show()
                    return@setOnClickListener
                }
            } else
                SpinSettings.showNoInternetToast(appContext)
        }

        referralCodeDialog.show()
    }


    private fun createWinDialog() {
        referralCodeWinDialog = Dialog(appContext)
        referralCodeWinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        referralCodeWinDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        referralCodeWinDialog.setContentView(R.layout.spinslots_referralcode_wincoins)
        referralCodeWinDialog.setCancelable(false)

        // The old invite dialog button keeps its own listener; only the field now refers to the
        // win button.
        nextTextView = referralCodeWinDialog.findViewById(R.id.tv_win_done) as TextView

        nextTextView.setOnClickListener {
            referralCodeWinDialog.dismiss()

            // Credit the invite bonus to the stored coin balance
            val pref_coins = SpinSettings.getFromPrefs(appContext, SpinSettings.coinPrefKey, "0")
            // A stored "120" plus a bonus of 50 gives 170, which is saved as "170". A missing
            // value uses the "0" default, so only the bonus is stored. parseInt throws if the
            // stored text is not a number.
            val coins = Integer.parseInt(pref_coins!!) + SpinSettings.inviteBonusCoins
            SpinSettings.saveToPrefs(appContext, SpinSettings.coinPrefKey, "" + coins)

            val mainscreen = Intent(
                appContext,
                SpinSlots_MainScreen::class.java
            )
            startActivity(mainscreen)
            finish()
        }

        referralCodeWinDialog.show()
    }

    /**
     * Empty input is rejected before matching, and the pattern must match the whole string rather
     * than a part of it.
     */
    private fun isValidEmail(target: String): Boolean {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

}
