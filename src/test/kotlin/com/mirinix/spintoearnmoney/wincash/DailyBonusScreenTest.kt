/*
 * Robolectric tests of the daily bonus screen, driven through the shared preferences that it
 * reads. DailyBonus_Value and DailyBonus_Time record a past claim. A claim less than a day old
 * shows a time-left dialog, while no claim or an older one lets the user win coins, stored only
 * when the win dialog's Done is tapped.
 */
package com.mirinix.spintoearnmoney.wincash

import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_DailyBonusScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DailyBonusScreenTest {
    /**
     * The tests write and parse claim times with this pattern in the local time zone, so stamps
     * carry whole seconds only.
     */
    private val format = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

    /**
     * Stamps a claim made the given hours before now. For example, 5 gives a time 18000000 ms in
     * the past.
     */
    private fun claimedHoursAgo(hours: Long) =
        setPrefs("DailyBonus_Value" to "1", "DailyBonus_Time" to format.format(Date(System.currentTimeMillis() - hours * 3600_000)))

    /** Taps Done on the win dialog and returns the coins that it promised. */
    private fun takeWin(): Int {
        val win = dialog()
        // The double bang makes the test fail with a null pointer error if the dialog text is not
        // exactly in this form.
        val shown = Regex("You have earn (\\d+) Coins").matchEntire(win.text(R.id.tv_win_desc))!!.groupValues[1].toInt()
        tap(win.findViewById(R.id.tv_win_done))
        return shown
    }

    @Test
    fun firstClaimAddsTheShownCoinsAndStampsTheTime() {
        setPrefs("App_Coin" to "10")
        val screen = start(SpinSlots_DailyBonusScreen::class.java)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // The stored stamp drops milliseconds, so it can read up to 999 ms earlier than the claim.
        // Taking 1000 ms off the start keeps the check below true.
        val before = System.currentTimeMillis() - 1000
        screen.tap(R.id.tv_daily_bonus)
        val won = takeWin()
        // The coins shown must be one of the listed amounts.
        assertTrue(won in listOf(50, 70, 80, 100, 150, 170, 200))
        assertEquals(10 + won, coins())
        assertEquals("1", prefs().getString("DailyBonus_Value", null))
        assertTrue(format.parse(prefs().getString("DailyBonus_Time", null)!!)!!.time >= before)
    }

    @Test
    fun claimWithinADayShowsTheTimeLeftAndDoneCloses() {
        setPrefs("App_Coin" to "10")
        claimedHoursAgo(5)
        val screen = start(SpinSlots_DailyBonusScreen::class.java)
        val timeLeft = dialog()
        // A claim 5 hours ago leaves 24 - 5 = 19 hours. A few seconds may pass between stamping
        // and reading, so the text is either 18 : 59 : ss or exactly 19 : 0 : 0, unpadded.
        assertTrue(timeLeft.text(R.id.tv_time_left_desc).matches(Regex("Try to next daily bonus after\n18 : 59 : \\d+|Try to next daily bonus after\n19 : 0 : 0")))
        tap(timeLeft.findViewById(R.id.tv_time_left_done))
        // Done on the time-left dialog closes the screen and adds no coins.
        assertTrue(screen.isFinishing)
        assertEquals(10, coins())
    }

    @Test
    fun claimOverADayOldOpensTheBonusAgain() {
        // 25 hours is past the one-day window, so the bonus opens at once without a tap.
        claimedHoursAgo(25)
        start(SpinSlots_DailyBonusScreen::class.java)
        val won = takeWin()
        // No App_Coin was set, so the balance starts at 0 and ends equal to the win.
        assertEquals(won, coins())
        assertEquals("1", prefs().getString("DailyBonus_Value", null))
    }
}
