/*
 * Robolectric tests of the three offer screens. The rewarded video screen runs on the StartAppAd
 * stub, so the video completes during the tap and the win dialog adds 50 coins on Done. The
 * amazing-offer screen only shows its title and the balance, and the invite screen shares the
 * invite code through a chooser.
 */
package com.mirinix.spintoearnmoney.wincash

import android.content.Intent
import android.widget.TextView
import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_AmazingOfferScreen
import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_GreatVideoScreen
import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_InviteFriendsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OfferScreensTest {
    @Test
    fun completedRewardedVideoAdds50Coins() {
        setPrefs("App_Coin" to "5")
        val screen = start(SpinSlots_GreatVideoScreen::class.java)
        // With the stub, the load and the completed video both happen inside this tap, with no
        // waiting.
        screen.tap(R.id.tv_great_video)
        val shown = ShadowDialog.getShownDialogs()
        // The progress dialog comes first and must already be closed, and the win dialog comes
        // second.
        assertEquals(2, shown.size)
        assertFalse("progress dialog closed", shown[0].isShowing)
        tap(shown[1].findViewById(R.id.tv_win_done))
        // 5 + 50 = 55, and the label updates at once.
        assertEquals(55, coins())
        assertEquals("55\nCoins", screen.findViewById<TextView>(R.id.tv_app_coin).text.toString())
    }

    @Test
    fun amazingOffersShowsTitleAndBalance() {
        setPrefs("App_Coin" to "75")
        val screen = start(SpinSlots_AmazingOfferScreen::class.java)
        assertEquals("Amazing Offer", screen.findViewById<TextView>(R.id.tv_app_title).text.toString())
        assertEquals("75\nCoins", screen.findViewById<TextView>(R.id.tv_app_coin).text.toString())
    }

    @Test
    fun inviteSharesTheCodeThatLoginAccepts() {
        val screen = start(SpinSlots_InviteFriendsScreen::class.java)
        screen.tap(R.id.tv_invite_friends)
        val chooser = screen.next()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent as its extra.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(text.startsWith(app.getString(R.string.app_name)))
        // The shared text holds the invite_code string after this fixed lead-in.
        assertTrue(text.contains("Your Invitation Code is: " + app.getString(R.string.invite_code)))
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + app.packageName))
    }
}
