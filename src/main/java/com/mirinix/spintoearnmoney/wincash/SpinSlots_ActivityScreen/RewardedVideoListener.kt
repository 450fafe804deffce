/*
 * Reacts to the result of a rewarded-video load: a received ad is shown at once through the same
 * StartAppAd that loaded it.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener
import unnamed.SpinSettings

class RewardedVideoListener(private val startAppAd: StartAppAd) : AdEventListener {

    override fun onReceiveAd(ad: Ad) {
        startAppAd.showAd()
        SpinSettings.dismissProgressDialog()
    }

    /**
     * A failed load only closes the progress dialog and shows nothing.
     */
    override fun onFailedToReceiveAd(ad: Ad) {
        SpinSettings.dismissProgressDialog()
    }
}
