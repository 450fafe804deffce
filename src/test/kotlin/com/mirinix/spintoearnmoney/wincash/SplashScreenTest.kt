package com.mirinix.spintoearnmoney.wincash

import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_SpleshScreen
import com.mirinix.spintoearnmoney.wincash.SpinSlots_ConstantScreen.SpinSlots_AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric tests of the splash screen. After a delay between two and three seconds it opens
 * login, or main when Login is 1, and finishes. Without a network it shows a toast and stays.
 */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @Test
    fun newUserLandsOnLoginAfterThreeSeconds() {
        // The manifest's application class is in use, so its setup has run before the splash
        // starts.
        assertTrue(app is SpinSlots_AppScreen)
        val splash = start(SpinSlots_SpleshScreen::class.java)
        // At 2 seconds nothing has started yet, and the next second brings the login screen.
        idle(2)
        assertNull(splash.next())
        idle(1)
        assertEquals("SpinSlots_LoginScreen", splash.nextScreen())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loggedInUserLandsOnMain() {
        setPrefs("Login" to "1")
        val splash = start(SpinSlots_SpleshScreen::class.java)
        idle(3)
        assertEquals("SpinSlots_MainScreen", splash.nextScreen())
    }

    @Test
    fun noNetworkShowsToastAndStays() {
        offline()
        val splash = start(SpinSlots_SpleshScreen::class.java)
        idle(3)
        assertEquals("Internet Connection Required", toast())
        // Without a network no screen is started, even after the full delay.
        assertNull(splash.next())
    }
}
