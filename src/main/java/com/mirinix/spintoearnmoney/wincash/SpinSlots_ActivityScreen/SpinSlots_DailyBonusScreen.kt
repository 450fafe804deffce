/*
 * Runs a coin bonus that can be claimed once every 24 hours. onCreate picks one reward and, if the
 * stored claim flag is "1", checks the elapsed time at once. A tap on the bonus button needs
 * network; it then runs the same check, or opens the win dialog if no claim is recorded.
 * checkBonusTimer compares the stored claim time with now, then either resets the claim and offers
 * the bonus again or shows the remaining wait. Many fields are scratch values that these methods
 * share and overwrite.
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import unnamed.SpinSettings

class SpinSlots_DailyBonusScreen : AppCompatActivity() {
    @BindView(R.id.tv_app_title)
    lateinit var tv_app_title: TextView

    @BindView(R.id.tv_app_coin)
    lateinit var tv_app_coin: TextView

    @BindView(R.id.tv_daily_bonus)
    lateinit var tv_daily_bonus: TextView

    lateinit var context: Context
    lateinit var winDialog: Dialog
    lateinit var timeLeftDialog: Dialog
    lateinit var winDoneText: TextView
    lateinit var timeLeftText: TextView
    lateinit var timeLeftDoneText: TextView
    lateinit var winDescText: TextView
    lateinit var calendar: Calendar
    lateinit var simpleDateFormat: SimpleDateFormat
    lateinit var laterTime: String
    lateinit var earlierTime: String
    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var date1: Date
    lateinit var date2: Date
    private var diff: Long = 0
    private var coinReward: Int = 0
    private var seconds: Long = 0
    private var minutes: Long = 0
    private var hours: Long = 0
    private var days: Long = 0
    lateinit var random: Random

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.spinslots_dailybonusscreen)
        ButterKnife.bind(this)
        context = this
        tv_app_title.text = "Daily Bonus"
        SpinSettings.showAd(context)
        coinList.add(50)
        coinList.add(100)
        coinList.add(150)
        coinList.add(200)
        coinList.add(170)
        coinList.add(80)
        coinList.add(70)
        random = Random()
        // The reward is drawn once per activity instance, so the amount shown in the win dialog is
        // the amount later added. Each of the seven entries is equally likely; for example,
        // nextInt(7) returning 3 gives 200.
        coinReward = coinList.get(random.nextInt(coinList.size))

        val bonusValue: String = SpinSettings.getFromPrefs(context, SpinSettings.dailyBonusValueKey, "")!!
        // Only the flag "1" (case ignored) starts the check here; an empty flag leaves the screen
        // waiting for a tap.
        if (bonusValue.equals("1", ignoreCase = true)) {
            checkBonusTimer()
        }

    }

    @OnClick(R.id.tv_daily_bonus)
    protected fun onClick(v: View) {
        when (v.id) {
            R.id.tv_daily_bonus -> {
                if (SpinSettings.isNetworkAvailable(context)) {
                    val bonusValue: String = SpinSettings.getFromPrefs(context, SpinSettings.dailyBonusValueKey, "")!!
                    // An empty flag means no claim is on record, so the reward is offered straight
                    // away. Any other value goes through the 24-hour check.
                    if (bonusValue.equals("", ignoreCase = true)) {
                        showWinDialog()
                    } else {
                        checkBonusTimer()
                    }
                } else {
                    SpinSettings.showNoInternetToast(context)
                }
            }
        }
    }

    private fun checkBonusTimer() {
        calendar = Calendar.getInstance()
        // The stored claim time and now use the same pattern, so they parse back consistently. The
        // pattern has no zone, so both are read in the device's default zone.
        simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        laterTime = simpleDateFormat.format(calendar.time)

        earlierTime = SpinSettings.getFromPrefs(context, SpinSettings.dailyBonusTimeKey, "")!!
        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

        try {
            date1 = diffDateFormat.parse(earlierTime)
            date2 = diffDateFormat.parse(laterTime)
            // diff is in milliseconds and is split into parts; for example, 5,025,000 ms gives
            // seconds 45, minutes 23, hours 1 and days 0.
            diff = date2.time - date1.getTime()
            seconds = diff / 1000 % 60
            minutes = diff / (60 * 1000) % 60
            hours = diff / (60 * 60 * 1000) % 24
            days = (diff / (1000 * 60 * 60 * 24))

            // If a full day or more has passed, both keys are cleared before the bonus is granted
            // again. Otherwise the elapsed hours, minutes and seconds are passed on so the wait
            // can be computed.
            if (days >= 1) {
                SpinSettings.saveToPrefs(context, SpinSettings.dailyBonusValueKey, "")
                SpinSettings.saveToPrefs(context, SpinSettings.dailyBonusTimeKey, "")
                showWinDialog()
            } else {
                showTimeLeftDialog(hours, minutes, seconds)
            }

        } catch (e: Exception) {
            // An empty or malformed stored time makes parse throw; the trace is printed and no
            // dialog is shown.
            e.printStackTrace()
        }
    }

    /**
     * Turns the elapsed time into the time remaining until 24 hours and shows it in a dialog that
     * cannot be cancelled. The dialog's button also closes the screen.
     */
    private fun showTimeLeftDialog(hours: Long, minutes: Long, seconds: Long) {
        timeLeftDialog = Dialog(context)
        timeLeftDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        timeLeftDialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        timeLeftDialog.setContentView(R.layout.spinslots_dailybonus_timeleft)
        timeLeftDialog.setCancelable(false)

        timeLeftText = timeLeftDialog.findViewById(R.id.tv_time_left_desc) as TextView
        // SimpleDateFormat parses leniently by default, so "24:00:00" rolls over to midnight of
        // the next day and the subtraction stays positive. For example, an elapsed time of 1:23:45
        // leaves 22 : 36 : 15.
        laterTime = "24:00:00"
        earlierTime = "" + hours + ":" + minutes + ":" + seconds
        diffDateFormat = SimpleDateFormat("HH:mm:ss")

        try {
            date1 = diffDateFormat.parse(earlierTime)
            date2 = diffDateFormat.parse(laterTime)
            diff = date2.time - date1.getTime()
            this.seconds = diff / 1000 % 60
            this.minutes = diff / (60 * 1000) % 60
            this.hours = diff / (60 * 60 * 1000) % 24
            timeLeftText.text = "Try to next daily bonus after\n" + this.hours+" : "+this.minutes+" : "+this.seconds
        } catch (e: Exception) {
            e.printStackTrace()
        }

        timeLeftDoneText = timeLeftDialog.findViewById(R.id.tv_time_left_done) as TextView
        timeLeftDoneText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timeLeftDialog.dismiss()
                finish()
            }
        })

        timeLeftDialog.show()

    }

    /**
     * The win dialog cannot be cancelled, so the reward is recorded only through its done button.
     */
    private fun showWinDialog() {
        winDialog = Dialog(context)
        winDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        winDialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        winDialog.setContentView(R.layout.spinslots_dailybonus_wincoins)
        winDialog.setCancelable(false)

        winDescText = winDialog.findViewById(R.id.tv_win_desc) as TextView
        winDescText.text = "You have earn " + coinReward + " Coins"

        winDoneText = winDialog.findViewById(R.id.tv_win_done) as TextView
        winDoneText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                winDialog.dismiss()
                calendar = Calendar.getInstance()
                simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                laterTime = simpleDateFormat.format(calendar.time)
                // The flag and the claim time are saved together, so the next check measures 24
                // hours from this moment.
                SpinSettings.saveToPrefs(context, SpinSettings.dailyBonusValueKey, "1")
                SpinSettings.saveToPrefs(context, SpinSettings.dailyBonusTimeKey, laterTime)

                val coinValue: String = SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0")!!
                // The stored total is parsed as an Int and raised by the reward chosen in
                // onCreate; for example, a stored 120 plus 150 saves "270" back as text.
                val newCoinValue: Int = coinValue.toInt() + coinReward
                SpinSettings.saveToPrefs(context, SpinSettings.coinPrefKey, "" + newCoinValue)
                tv_app_coin.text =
                    "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
            }
        })

        winDialog.show()

    }

    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        tv_app_coin.text = "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
    }

    /**
     * onCreate fills this list with seven reward amounts. It is declared last, but property
     * initializers run when the object is built, so the list exists before onCreate uses it.
     */
    private val coinList = ArrayList<Int>()
}
