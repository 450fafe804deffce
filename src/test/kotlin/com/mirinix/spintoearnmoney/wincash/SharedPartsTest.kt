/*
 * Robolectric tests of two shared helpers. SpinToast draws a different background and icon for
 * each type. StringUtils.equalsMaybeIgnoreCase compares two strings, or nulls, with or without
 * case.
 */
package com.mirinix.spintoearnmoney.wincash

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SpinToast
import unnamed.StringUtils

@RunWith(RobolectricTestRunner::class)
class SharedPartsTest {
    /**
     * Builds a toast of the given type and returns the resource ids of its background and of its
     * icon. The 4000 and true stay the same in every call.
     */
    private fun look(type: Int): List<Int> {
        val view = SpinToast.makeToast(app, "Hi", 4000, type, true).view!!
        return listOf(
            shadowOf(view.findViewById<android.view.View>(R.id.toast_type).background).createdFromResId,
            shadowOf(view.findViewById<ImageView>(R.id.toast_icon).drawable).createdFromResId)
    }

    @Test
    fun toastTypesPickTheirLook() {
        // The first id is the background shape and the second the icon.
        assertEquals(listOf(R.drawable.spinslots_successshap, R.drawable.spinslots_success), look(SpinToast.successType))
        assertEquals(listOf(R.drawable.spinslots_errorshap, R.drawable.spinslots_error), look(SpinToast.errorType))
    }

    @Test
    fun equalsMaybeIgnoreCase() {
        // Two nulls are equal, whatever the case flag.
        assertTrue(StringUtils.equalsMaybeIgnoreCase(null, null, false))
        // A single null never equals a string, even with case ignored.
        assertFalse(StringUtils.equalsMaybeIgnoreCase(null, "a", true))
        assertFalse(StringUtils.equalsMaybeIgnoreCase("a", null, true))
        // Case counts only when the flag is false.
        assertFalse(StringUtils.equalsMaybeIgnoreCase("Spin", "spin", false))
        assertTrue(StringUtils.equalsMaybeIgnoreCase("Spin", "spin", true))
        assertTrue(StringUtils.equalsMaybeIgnoreCase("Spin", "Spin", false))
    }
}
