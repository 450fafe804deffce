/*
 * Robolectric tests of the login screen. An email is checked before it is stored under Login and
 * Email. Then an invite-code dialog is offered unless ReferralCode_Value is already 1. Skipping or
 * entering the right code leads to the main screen, and only the right code wins coins.
 */
package com.mirinix.spintoearnmoney.wincash

import android.widget.EditText
import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_LoginScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    /**
     * Types the email and taps login. The default address passes the screen's checks.
     */
    private fun login(email: String = "player@example.com"): SpinSlots_LoginScreen {
        val screen = start(SpinSlots_LoginScreen::class.java)
        screen.findViewById<EditText>(R.id.et_email).setText(email)
        screen.tap(R.id.tv_login)
        return screen
    }

    private fun enterCode(code: String) {
        dialog().findViewById<EditText>(R.id.et_invite_code).setText(code)
        tap(dialog().findViewById(R.id.tv_referralcode_done))
    }

    @Test
    fun emailIsCheckedBeforeLogin() {
        // An address of only a blank counts as empty.
        login(" ")
        assertEquals("Enter Email Address", toast())
        login("player@")
        assertEquals("Enter Valid Email Address", toast())
        // Neither refused email stores a login or opens the code dialog.
        assertNull(prefs().getString("Login", null))
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun goodEmailLogsInAndOffersTheInviteCode() {
        login()
        assertEquals("Login Successfully", toast())
        assertEquals("1", prefs().getString("Login", null))
        assertEquals("player@example.com", prefs().getString("Email", null))
        assertTrue(dialog().isShowing)
        assertNotNull(dialog().findViewById<EditText>(R.id.et_invite_code))
    }

    @Test
    fun handledInviteCodeIsNotOfferedAgain() {
        // A stored 1 marks the code as handled, so no dialog is offered after login.
        setPrefs("ReferralCode_Value" to "1")
        login()
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun skippingTheCodeOpensMain() {
        val screen = login()
        tap(dialog().findViewById(R.id.tv_referralcode_skip))
        assertEquals("SpinSlots_MainScreen", screen.nextScreen())
        assertEquals("1", prefs().getString("ReferralCode_Value", null))
        // Skipping marks the code handled but adds no coins.
        assertEquals(0, coins())
    }

    @Test
    fun emptyOrWrongCodeIsRefused() {
        val screen = login()
        val codeDialog = dialog()
        // An empty code is refused before any comparison.
        enterCode("")
        assertEquals("Enter Invite Code", toast())
        // This differs from the accepted code in its last character.
        enterCode("ma2WH45kX")
        assertEquals("Enter Correct Invite Code", toast())
        // After both refusals the dialog stays open, no screen starts and no coins are added.
        assertTrue(codeDialog.isShowing)
        assertNull(screen.next())
        assertEquals(0, coins())
    }

    @Test
    fun rightCodeWinsCoinsThenOpensMain() {
        setPrefs("App_Coin" to "20")
        val screen = login()
        val codeDialog = dialog()
        enterCode("ma2WH45kl")
        // The right code closes its dialog at once, but the coins wait for Done on the win dialog.
        assertFalse(codeDialog.isShowing)
        assertEquals(20, coins())
        tap(dialog().findViewById(R.id.tv_win_done))
        // 20 + 300 = 320, so the code is worth 300 coins. Main opens only after Done.
        assertEquals(320, coins())
        assertEquals("SpinSlots_MainScreen", screen.nextScreen())
    }
}
