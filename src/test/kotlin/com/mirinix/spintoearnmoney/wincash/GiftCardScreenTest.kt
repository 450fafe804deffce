/*
 * Robolectric tests of buying a gift card on SpinSlots_SelectGiftCard. The price is taken from the
 * App_Coin balance. Row 0 costs 25000 coins, and row 1 costs 30000 (30500 - 500). A buy with
 * enough coins shows a success dialog, while one with too few shows a failed dialog and leaves the
 * balance alone.
 */
package com.mirinix.spintoearnmoney.wincash

import android.content.Intent
import android.widget.AdapterView
import android.widget.TextView
import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_SelectGiftCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftCardScreenTest {
    /**
     * Clicks the grid item at the given row. The child view exists because setup already laid out
     * the grid.
     */
    private fun buy(row: Int): SpinSlots_SelectGiftCard {
        val screen = start(SpinSlots_SelectGiftCard::class.java)
        val grid = screen.findViewById<AdapterView<*>>(R.id.grid_selectgiftcard)
        grid.performItemClick(grid.getChildAt(row), row, 0)
        return screen
    }

    @Test
    fun enoughCoinsBuysTheCardAndMoreCoinsLeadsToMain() {
        setPrefs("App_Coin" to "30500")
        val screen = buy(1)
        // 30500 - 30000 leaves 500, which the balance label also shows at once.
        assertEquals(500, coins())
        assertEquals("500\nCoins", screen.findViewById<TextView>(R.id.tv_app_coin).text.toString())
        assertNotNull(dialog().findViewById(R.id.tv_success_rate_us))
        tap(dialog().findViewById(R.id.tv_success_more_coins))
        val main = screen.next()!!
        assertEquals("SpinSlots_MainScreen", main.component!!.className.substringAfterLast('.'))
        // Main opens as a new task that replaces the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, main.flags)
    }

    @Test
    fun exactBalanceBuysTheCard() {
        // The boundary case: a balance equal to the price is enough.
        setPrefs("App_Coin" to "25000")
        buy(0)
        assertEquals(0, coins())
        assertNotNull(dialog().findViewById(R.id.tv_success_rate_us))
    }

    @Test
    fun tooFewCoinsFailsAndRateUsOpensTheStore() {
        // One coin short of row 0's 25000 fails.
        setPrefs("App_Coin" to "24999")
        val screen = buy(0)
        // A failed buy leaves the balance untouched.
        assertEquals(24999, coins())
        assertNotNull(dialog().findViewById(R.id.tv_failed_more_coins))
        tap(dialog().findViewById(R.id.tv_failed_rate_us))
        val store = screen.next()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
    }
}
