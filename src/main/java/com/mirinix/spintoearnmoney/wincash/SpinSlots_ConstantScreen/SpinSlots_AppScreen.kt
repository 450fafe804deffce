/*
 * Application subclass that, at process start, initialises the StartApp ad SDK with
 * SpinSettings.appId and then records a user consent value through StartAppSDK.setUserConsent.
 */
package com.mirinix.spintoearnmoney.wincash.SpinSlots_ConstantScreen

import android.app.Application

import com.startapp.android.publish.adsCommon.StartAppSDK

import unnamed.SpinSettings

class SpinSlots_AppScreen : Application() {
    override fun onCreate() {
        super.onCreate()
        StartAppSDK.init(this, SpinSettings.appId, true)
        StartAppSDK.setUserConsent(this,
            "pas",
            System.currentTimeMillis(),
            false)
    }
}
