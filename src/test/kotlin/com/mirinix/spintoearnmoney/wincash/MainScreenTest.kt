/*
 * Robolectric tests of the main screen. It shows the coin balance and three tabs: spin, offers,
 * and gift cards. The lists and icons are checked against the tables in SpinSettings. A spin or an
 * offer needs a network. A spin's coins are added when its win dialog's Done is tapped.
 */
package com.mirinix.spintoearnmoney.wincash

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import com.mirinix.spintoearnmoney.wincash.SpinSlots_ActivityScreen.SpinSlots_MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SpinSettings

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Each read starts a new activity, so tests that use the screen more than once keep it in a
     * local value.
     */
    private val main get() = start(SpinSlots_MainScreen::class.java)

    /**
     * The label shows the balance and Coins on two lines, for example 120 then Coins.
     */
    private fun SpinSlots_MainScreen.coinLabel() = findViewById<TextView>(R.id.tv_app_coin).text.toString()

    /**
     * Only views the list has created are counted, so this covers the rows that were laid out.
     */
    private fun rows(list: AdapterView<*>) = (0 until list.childCount).map { list.getChildAt(it) }

    /** Taps a tab and returns the list or grid of the panel it shows. */
    private fun SpinSlots_MainScreen.panel(tab: Int, list: Int): AdapterView<*> {
        tap(tab)
        return findViewById(list)
    }

    /**
     * Gives the drawable resource id the image was loaded from, so icons compare directly with the
     * R.drawable ids and the SpinSettings tables.
     */
    private fun icon(row: View, id: Int) = shadowOf(row.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun balanceShowsOnResume() {
        setPrefs("App_Coin" to "120")
        // The label is filled from the stored balance when the screen resumes.
        assertEquals("120\nCoins", main.coinLabel())
    }

    @Test
    fun tabsSwitchTheVisiblePanel() {
        val screen = main
        val panels = listOf(R.id.lv_spintask, R.id.lv_offertask, R.id.lv_rewardsmoney)
        fun shown() = panels.filter { screen.findViewById<View>(it).visibility == View.VISIBLE }
        // Exactly one panel is visible at a time, and the spin list is the first.
        assertEquals(listOf(R.id.lv_spintask), shown())
        screen.tap(R.id.tv_offertask)
        assertEquals(listOf(R.id.lv_offertask), shown())
        screen.tap(R.id.tv_rewardmoney)
        assertEquals(listOf(R.id.lv_rewardsmoney), shown())
        screen.tap(R.id.tv_spintask)
        assertEquals(listOf(R.id.lv_spintask), shown())
    }

    @Test
    fun spinAddsTheCoinsItShows() {
        setPrefs("App_Coin" to "100")
        val screen = main
        screen.tap(R.id.tv_spin_now)
        // Advances the main looper's clock so the spin can end and its win dialog appear.
        idle(7)
        val win = dialog()
        val text = win.text(R.id.tv_win_desc)
        val won = Regex("You Have Earn \\+ (\\d+) Coins").matchEntire(text)!!.groupValues[1].toInt()
        // The coins shown must be one of the prize table's amounts.
        assertTrue(SpinSettings.getPrizeTable().any { it.coins == won })
        tap(win.findViewById(R.id.tv_win_done))
        // With 100 stored and a win of 50, both the store and the label read 150, so the label is
        // refreshed after Done.
        assertEquals(100 + won, coins())
        assertEquals("${100 + won}\nCoins", screen.coinLabel())
    }

    @Test
    fun spinWithoutNetworkOnlyWarns() {
        val screen = main
        // The network is dropped after the screen has started, so only the spin itself sees it
        // missing.
        offline()
        screen.tap(R.id.tv_spin_now)
        idle(7)
        assertEquals("Internet Connection Required", toast())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun offersListOpensEachOffer() {
        val screen = main
        val list = screen.panel(R.id.tv_offertask, R.id.list_offer)
        val row = rows(list)
        // The rows follow the order of SpinSettings' titles and icons.
        assertEquals(SpinSettings.offerTitles.toList(), row.map { it.findViewById<TextView>(R.id.tv_offertask_title).text.toString() })
        assertEquals(SpinSettings.offerIcons.toList(), row.map { icon(it, R.id.iv_offertask_icon) })
        // Each item click is followed by reading the next started intent. Reading it removes that
        // intent, so the list pairs each row with the screen it opened.
        val opened = row.indices.map { list.performItemClick(row[it], it, 0); screen.next()!! }
        assertEquals(
            listOf("SpinSlots_DailyBonusScreen", "SpinSlots_GreatVideoScreen", null, "SpinSlots_AmazingOfferScreen", "SpinSlots_InviteFriendsScreen"),
            opened.map { it.component?.className?.substringAfterLast('.') })
        // Row 2 opens no screen of the app but a view intent for this package's store page, which
        // is why its class name is null above.
        assertEquals(Intent.ACTION_VIEW, opened[2].action)
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", opened[2].dataString)
    }

    @Test
    fun offersNeedNetwork() {
        val screen = main
        val list = screen.panel(R.id.tv_offertask, R.id.list_offer)
        // The panel is shown first, so only the click meets the missing network.
        offline()
        list.performItemClick(list.getChildAt(0), 0, 0)
        assertEquals("Internet Connection Required", toast())
        assertNull(screen.next())
    }

    @Test
    fun tappedGiftCardOpensItsAmountsWithItsLogo() {
        val screen = main
        val grid = screen.panel(R.id.tv_rewardmoney, R.id.grid_reward_money)
        val cards = rows(grid)
        assertEquals(SpinSettings.giftCardImages.toList(), cards.map { icon(it, R.id.iv_gift_card) })
        grid.performItemClick(cards[2], 2, 0)
        // The tapped card's screen is started from the intent it sent, so extras carried by the
        // intent reach it.
        val giftCard = screen.follow()
        assertEquals("SpinSlots_SelectGiftCard", giftCard.javaClass.simpleName)
        val amounts = rows(giftCard.findViewById(R.id.grid_selectgiftcard))
        // The six amounts run from 25000 coins for the first to 100000 coins for the last.
        assertEquals(listOf("$10", "$15", "$20", "$25", "$50", "$75"), amounts.map { it.findViewById<TextView>(R.id.tv_gift_card_dollar).text.toString() })
        assertEquals("25000 Coins", amounts[0].findViewById<TextView>(R.id.tv_gift_card_coins).text.toString())
        assertEquals("100000 Coins", amounts[5].findViewById<TextView>(R.id.tv_gift_card_coins).text.toString())
        // Every amount row shows the logo of the card tapped at position 2.
        assertTrue(amounts.all { icon(it, R.id.iv_selectgift_card) == R.drawable.spinslots_xbox })
    }
}
