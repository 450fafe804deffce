/*
 * Runs the main screen of a spin-the-wheel reward app, with three tabs that show a spin wheel, an
 * offer list or a gift-card grid. A spin draws a random prize by cumulative chance from a prize
 * table copied out of SpinSettings, then rotates the wheel image to that prize's segment. When the
 * animation ends, a dialog shows the prize, and its done button adds the prize's coins to a total
 * kept as a string in preferences. The coin label is re-read from that preference after each award
 * and on every resume.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import android.annotation.SuppressLint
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
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick

import com.mirinix.spintoearnmoney.wincash.R
import com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen.SpinSlots_GiftCardAdapterScreen
import com.mirinix.spintoearnmoney.wincash.SpinSlots_AdapterScreen.SpinSlots_OfferAdapterScreen
import com.startapp.android.publish.ads.splash.SplashConfig
import com.startapp.android.publish.adsCommon.StartAppAd

import java.util.Random

import unnamed.SpinSettings

class SpinSlots_MainScreen : AppCompatActivity() {

    companion object {
        /**
         * Shared by every instance of this screen: spin() sets it and showWinDialog() reads it
         * when the animation ends.
         */
        private lateinit var currentReward: SpinSettings
        /**
         * A copy of the prize table, built once; a segment's index here also sets its place on the
         * wheel image.
         */
        private val rewardSegments: ArrayList<SpinSettings> = ArrayList(SpinSettings.getPrizeTable())
    }

    lateinit var context: Context
    lateinit var luckySpinDialog: Dialog
    lateinit var tvDone: TextView
    lateinit var tvDesc: TextView

    /**
     * The wheel's resting angle kept in the 0–360 range, so each new rotation starts where the
     * last one visually stopped.
     */
    private var currentAngle = 0f
    private val random = Random()

    @BindView(R.id.iv_spin)
    lateinit var iv_spin: ImageView

    @BindView(R.id.tv_spintask)
    lateinit var tv_spintask: TextView

    @BindView(R.id.tv_offertask)
    lateinit var tv_offertask: TextView

    @BindView(R.id.tv_rewardmoney)
    lateinit var tv_rewardmoney: TextView

    @BindView(R.id.lv_spintask)
    lateinit var lv_spintask: LinearLayout

    @BindView(R.id.lv_offertask)
    lateinit var lv_offertask: LinearLayout

    @BindView(R.id.lv_rewardsmoney)
    lateinit var lv_rewardsmoney: LinearLayout

    @BindView(R.id.list_offer)
    lateinit var list_offer: ListView

    @BindView(R.id.grid_reward_money)
    lateinit var grid_reward_money: GridView

    @BindView(R.id.tv_app_coin)
    lateinit var tv_app_coin: TextView

    @BindView(R.id.tv_spin_now)
    lateinit var tv_spin_now: TextView

    lateinit var giftCardAdapter: SpinSlots_GiftCardAdapterScreen
    lateinit var offerAdapter: SpinSlots_OfferAdapterScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar must be removed before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        StartAppAd.showSplash(this, savedInstanceState,
            SplashConfig()
                .setTheme(SplashConfig.Theme.OCEAN)
                .setAppName(resources.getString(R.string.app_name))
                .setLogo(R.drawable.ic_launcher)
                .setOrientation(SplashConfig.Orientation.PORTRAIT))
        setContentView(R.layout.spinslots_mainscreen)
        // Binding must follow setContentView so the annotated view ids can be found in the
        // inflated layout.
        ButterKnife.bind(this)

        // Kept so listeners and dialogs built later can reach this activity.
        context = this
        offerAdapter = SpinSlots_OfferAdapterScreen(context, SpinSettings.offerIcons, SpinSettings.offerTitles)
        list_offer.adapter = offerAdapter
    }

    /**
     * Each tab branch marks its own label as selected and clears the other two labels' backgrounds
     * (resource 0 removes the background). It then shows only its own panel, so exactly one panel
     * is visible after any tab tap.
     */
    @OnClick(R.id.tv_spintask, R.id.tv_offertask, R.id.tv_rewardmoney, R.id.tv_spin_now)
    protected fun onClick(view: View) {
        when (view.id) {
            R.id.tv_spintask -> {
                tv_spintask.setTextColor(Color.parseColor("#000000"))
                tv_rewardmoney.setTextColor(Color.parseColor("#FFFFFF"))
                tv_offertask.setTextColor(Color.parseColor("#FFFFFF"))
                tv_spintask.setBackgroundResource(R.drawable.spinslots_tabselect_round)
                tv_rewardmoney.setBackgroundResource(0)
                tv_offertask.setBackgroundResource(0)
                lv_spintask.visibility = View.VISIBLE
                lv_offertask.visibility = View.GONE
                lv_rewardsmoney.visibility = View.GONE

            }
            R.id.tv_offertask -> {
                tv_offertask.setTextColor(Color.parseColor("#000000"))
                tv_rewardmoney.setTextColor(Color.parseColor("#FFFFFF"))
                tv_spintask.setTextColor(Color.parseColor("#FFFFFF"))
                tv_offertask.setBackgroundResource(R.drawable.spinslots_tabselect_round)
                tv_rewardmoney.setBackgroundResource(0)
                tv_spintask.setBackgroundResource(0)
                lv_offertask.visibility = View.VISIBLE
                lv_spintask.visibility = View.GONE
                lv_rewardsmoney.visibility = View.GONE
                // The offer adapter is rebuilt on each visit to this tab, replacing the one set in
                // onCreate.
                offerAdapter = SpinSlots_OfferAdapterScreen(context, SpinSettings.offerIcons, SpinSettings.offerTitles)
                list_offer.adapter = offerAdapter
            }
            R.id.tv_rewardmoney -> {
                tv_rewardmoney.setTextColor(Color.parseColor("#000000"))
                tv_offertask.setTextColor(Color.parseColor("#FFFFFF"))
                tv_spintask.setTextColor(Color.parseColor("#FFFFFF"))
                tv_rewardmoney.setBackgroundResource(R.drawable.spinslots_tabselect_round)
                tv_offertask.setBackgroundResource(0)
                tv_spintask.setBackgroundResource(0)
                lv_rewardsmoney.visibility = View.VISIBLE
                lv_spintask.visibility = View.GONE
                lv_offertask.visibility = View.GONE
                giftCardAdapter = SpinSlots_GiftCardAdapterScreen(context, SpinSettings.giftCardImages)
                grid_reward_money.adapter = giftCardAdapter
                // The tapped position is stored in SpinSettings before launch, so the next screen
                // reads the choice from there rather than from the intent.
                grid_reward_money.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
                    val intent = Intent(context, SpinSlots_SelectGiftCard::class.java)
                    SpinSettings.selectedGiftCard = position
                    startActivity(intent)
                })
            }
            R.id.tv_spin_now -> {
                // Without a network the spin never starts and only a toast is shown.
                if (SpinSettings.isNetworkAvailable(context)) {
                    spin()
                } else {
                    SpinSettings.showNoInternetToast(context)
                }
            }
        }
    }

    @OnItemClick(R.id.list_offer)
    internal fun onItemClick(position: Int) {
        if (SpinSettings.isNetworkAvailable(context)) {
            if (position == 0) {
                startActivity(Intent(context, SpinSlots_DailyBonusScreen::class.java))
            } else if (position == 1) {
                startActivity(Intent(context, SpinSlots_GreatVideoScreen::class.java))
            } else if (position == 2) {
                try {
                    // The web store page is tried first; if no app handles it, the market: scheme
                    // is tried instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                }
            } else if (position == 3) {
                startActivity(Intent(context, SpinSlots_AmazingOfferScreen::class.java))
            } else if (position == 4) {
                startActivity(Intent(context, SpinSlots_InviteFriendsScreen::class.java))
            }
        } else {
            SpinSettings.showNoInternetToast(context)
        }
    }

    private fun spin() {
        // Math.random() gives a value in [0, 1).
        val randomValue = Math.random()
        var cumulativeProbability = 0.0
        // Default used when the chances never add up past the drawn value.
        currentReward = rewardSegments[0]
        // Pick a segment by its cumulative chance
        for (reward in rewardSegments) {
            val chance = reward.chance
            cumulativeProbability += chance
            // Example: chances 0.5, 0.3, 0.2 and a draw of 0.6 give running sums 0.5 (no) and 0.8
            // (yes), so the second segment wins.
            if (randomValue < cumulativeProbability) {
                currentReward = reward
                break
            }
        }
        // Three full turns, ending on the chosen segment
        val degrees = 1080f - (rewardSegments.indexOf(currentReward) * 360 / rewardSegments.size) - 360 / rewardSegments.size

        val animation = RotateAnimation(currentAngle, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // fillAfter keeps the wheel at its end rotation once the animation finishes, instead of
        // snapping back.
        animation.isFillEnabled = true
        animation.fillBefore = true
        animation.fillAfter = true
        // The duration is a random 1500–6499 ms, so the spin speed varies while the end angle does
        // not.
        animation.duration = (random.nextInt(5000) + 1500).toLong()

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationRepeat(p0: Animation?) {}
            // The prize dialog only appears once the wheel has stopped.
            override fun onAnimationEnd(p0: Animation?) {
                showWinDialog()

            }
        })
        iv_spin.startAnimation(animation)
        // Example: an end of 945 degrees stores 225, the wheel's visible position, as the start of
        // the next spin.
        currentAngle = degrees % 360f

    }

    @SuppressLint("SetTextI18n")
    private fun showWinDialog() {
        // A new dialog and new text views are created for each win, replacing the fields from the
        // previous one.
        luckySpinDialog = Dialog(context)
        luckySpinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = luckySpinDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        luckySpinDialog.setContentView(R.layout.spinslots_spin_wincoins)
        // The dialog can't be dismissed with back or an outside tap, so the coins are credited
        // only through the done button.
        luckySpinDialog.setCancelable(false)

        tvDesc = luckySpinDialog.findViewById(R.id.tv_win_desc) as TextView
        tvDesc.text = "You Have Earn + ${currentReward.coins} Coins"
        tvDone = luckySpinDialog.findViewById(R.id.tv_win_done) as TextView
        tvDone.setOnClickListener {
            // The stored total is a string with "0" as the default. Example: a stored "120" plus a
            // 30-coin prize saves "150". The total is read back again for the label, so the label
            // shows exactly what was saved.
            val prevCoins = SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0")!!.toInt()
            val newCoins = prevCoins + currentReward.coins
            SpinSettings.saveToPrefs(context, SpinSettings.coinPrefKey, "${newCoins}")
            tv_app_coin.text = "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
            SpinSettings.showAd(context)
            luckySpinDialog.dismiss()
        }
        luckySpinDialog.show()

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the saved total each time the screen comes to the front; context was set in
        // onCreate, which always runs before this.
        tv_app_coin.text = "" + SpinSettings.getFromPrefs(context, SpinSettings.coinPrefKey, "0") + "\nCoins"
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

}
