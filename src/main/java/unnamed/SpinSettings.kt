/*
 * Shared settings and helpers live in the companion object: preference key names and reward
 * amounts, index-aligned arrays for the offer and gift-card screens, SharedPreferences read and
 * write, one modal progress dialog, a connectivity check, an error toast and a StartApp ad. Its
 * lateinit fields are shared state, so showProgressDialog has to run before dismissProgressDialog,
 * because dismissing reads progressBar and progressDialog, which are set only when a dialog is
 * shown. Instances of the class itself are prize rows that pair a coin amount with a chance value,
 * and getPrizeTable builds them.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.Window
import android.widget.ProgressBar

import com.mirinix.spintoearnmoney.wincash.R
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

class SpinSettings {

    companion object{

        /**
         * Reassigned on every saveToPrefs or getFromPrefs call, so it only reflects the file the
         * most recent call opened.
         */
        lateinit var prefFile: SharedPreferences

        lateinit var sharedEditor: SharedPreferences.Editor

        lateinit var progressBar: ProgressBar

        lateinit var progressDialog: Dialog

        var selectedGiftCard: Int = 0

        /**
         * Key names for values stored through saveToPrefs and getFromPrefs; renaming one leaves
         * values saved under the old name unreachable.
         */
        var coinPrefKey: String = "App_Coin"
        var loginKey: String = "Login"
        var emailKey: String = "Email"
        private var luckySpinTimeKey: String = "LuckySpin_Time"
        private var luckySpinValueKey: String = "LuckySpin_Value"
        var dailyBonusTimeKey: String = "DailyBonus_Time"
        var dailyBonusValueKey: String = "DailyBonus_Value"
        private var luckySpinLeftValueKey: String = "LuckySpin_Left_Value"

        var videoRewardCoins: Int = 50
        var inviteBonusCoins: Int = 300

        var referralCodeKey: String = "ReferralCode_Value"

       /**
        * Six labels, the same count as giftCardCoins, where "$10" sits at the same index as
        * "25000".
        */
       public var giftCardDollars =
                    arrayOf("$10", "$15", "$20", "$25", "$50", "$75")

        /**
         * Coin amounts as strings, matched by index with giftCardDollars: index 4 pairs "$50" with
         * "75000".
         */
        public var giftCardCoins =
                    arrayOf("25000", "30000", "45000", "50000", "75000", "100000")

        /**
         * Five titles matched by index with the five offerIcons, for example index 2 "Rate Us"
         * with spinslots_rateus.
         */
        public var offerTitles = arrayOf("Daily Bonus", "Great Video", "Rate Us", "Amazing Offers", "Invite Friends")


        public var offerIcons = intArrayOf(
            R.drawable.spinslots_dailybonus,
                    R.drawable.spinslots_greatvideo,
                    R.drawable.spinslots_rateus,
                    R.drawable.spinslots_amazingoffer,
                    R.drawable.spinslots_invitefriends
                )

        /**
         * Eight card images in the same brand order as the eight brandLogos entries, from amazon
         * through googleplay.
         */
        public var giftCardImages = intArrayOf(
            R.drawable.spinslots_amazongiftcard,
                    R.drawable.spinslots_paypalgiftcard,
                    R.drawable.spinslots_xboxgiftcard,
                    R.drawable.spinslots_netflixgiftcard,
            R.drawable.spinslots_playstationgiftcard,
                    R.drawable.spinslots_steamwalletgiftcard,
                    R.drawable.spinslots_visagiftcard,
                    R.drawable.spinslots_googleplaygiftcard

                )

        public var brandLogos = intArrayOf(
            R.drawable.spinslots_amazon,
            R.drawable.spinslots_paypal,
            R.drawable.spinslots_xbox,
            R.drawable.spinslots_netflix,
            R.drawable.spinslots_playstation,
            R.drawable.spinslots_steawallet,
            R.drawable.spinslots_visa,
            R.drawable.spinslots_googleplay

        )

        public var prefsName = "SharedPref"

        /**
         * Read by SpinSlots_AppScreen.onCreate when it initialises the StartApp SDK.
         */
        public var appId : String = "YOUR_STARTAPP_APP_ID"

        /**
         * Opens the private prefsName file, writes one string and uses commit, which writes
         * synchronously, so the value is stored by the time the call returns.
         */
        fun saveToPrefs(context: Context, key: String, value: String) {
            prefFile= context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            sharedEditor = prefFile.edit()
            sharedEditor.putString(key, value)
            sharedEditor.commit()
        }

        /**
         * Returns defaultValue when nothing was ever saved under key.
         */
        fun getFromPrefs(context: Context, key: String, defaultValue: String): String? {
            prefFile = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            return prefFile.getString(key, defaultValue);
        }

        /**
         * Each call builds a new title-less dialog on a transparent background from
         * spinslots_progessbarscreen and replaces any earlier progressDialog reference. Because
         * setCancelable(false) keeps the back key from closing it, dismissProgressDialog must be
         * called, and showing a dialog needs an Activity context.
         */
        fun showProgressDialog(context: Context) {

            progressDialog = Dialog(context)
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            progressDialog.setContentView(R.layout.spinslots_progessbarscreen)
            progressDialog.setCancelable(false)

            // dismissProgressDialog checks this field before it dismisses.
            progressBar = progressDialog.findViewById(R.id.progressbar)

            progressDialog.show()

        }

        /**
         * Dismisses only the dialog stored by the latest showProgressDialog call; a dialog whose
         * reference was replaced is not reached from here.
         */
        fun dismissProgressDialog() {

            if (progressBar == null) {
                return
            }
            progressDialog.dismiss()

        }

        /**
         * Returns true when the active network is connected or connecting and false when there is
         * no active network; the call needs the ACCESS_NETWORK_STATE permission.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }

        fun showNoInternetToast(context: Context){

            // Uses errorType, so the toast gets the error background and icon, with the icon
            // shown.
            SpinToast.makeToast(
                context,
                "Internet Connection Required",
                5000,
                SpinToast.errorType,
                true
            )?.show()

        }

        /**
         * Creates a new StartAppAd on every call and shows it straight away; all four listener
         * callbacks are empty, so nothing here reacts when the ad is shown, hidden or clicked, or
         * fails to show.
         */
        fun showAd(activityContext: Context) {

            val startAppAd = StartAppAd( activityContext )
            startAppAd.showAd( object : AdDisplayListener {
                override fun adHidden(ad: Ad) {

                }

                override fun adDisplayed(ad: Ad) {

                }

                override fun adClicked(ad: Ad) {

                }

                override fun adNotDisplayed(ad: Ad) {

                }
            })
        }


        /**
         * Builds a new twelve-row list on every call, with coins 10 to 60 in steps of 5 and then 5
         * last. The chance values add up to 1.25, so as shares of that total, 15 and 35 each hold
         * 0.4 / 1.25 = 32% and 45 holds 0.01 / 1.25 = 0.8%.
         */
        fun getPrizeTable(): List<SpinSettings> {
            val prizeTable = ArrayList<SpinSettings>()
            prizeTable.add(SpinSettings(10, 0.05f))
            prizeTable.add(SpinSettings(15, 0.4f))
            prizeTable.add(SpinSettings(20, 0.1f))
            prizeTable.add(SpinSettings(25, 0.05f))
            prizeTable.add(SpinSettings(30, 0.05f))
            prizeTable.add(SpinSettings(35, 0.4f))
            prizeTable.add(SpinSettings(40, 0.04f))
            prizeTable.add(SpinSettings(45, 0.01f))
            prizeTable.add(SpinSettings(50, 0.05f))
            prizeTable.add(SpinSettings(55, 0.05f))
            prizeTable.add(SpinSettings(60, 0.04f))
            prizeTable.add(SpinSettings(5, 0.01f))
            return prizeTable
        }

    }

    /**
     * Set once by the constructor and read-only after that, so prize rows cannot change once
     * built.
     */
    val coins: Int
    val chance: Float

    constructor(coins: Int, chance: Float) {
        this.coins = coins
        this.chance = chance
    }


}
