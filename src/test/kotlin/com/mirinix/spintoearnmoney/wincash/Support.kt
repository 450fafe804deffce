/*
 * Shared test steps. They read and write the app's SharedPref store that the screens use, start
 * activities through their full setup, and advance the main looper. They tap views and read the
 * latest dialog, toast and started intent.
 */
package com.mirinix.spintoearnmoney.wincash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the tests: start a screen, tap, read what the user sees and what is stored. */
val app: Context get() = RuntimeEnvironment.getApplication()

/**
 * The name and mode must match the store the screens use, or tests would read a different file.
 */
fun prefs() = app.getSharedPreferences("SharedPref", Context.MODE_PRIVATE)

/**
 * A missing balance counts as 0. The balance is stored as a string, so a value that is not a
 * number throws.
 */
fun coins() = prefs().getString("App_Coin", "0")!!.toInt()

/**
 * commit writes at once, so an activity started right after sees the values. Call it before start.
 */
fun setPrefs(vararg pairs: Pair<String, String>) =
    prefs().edit().apply { pairs.forEach { putString(it.first, it.second) } }.commit()

/**
 * setup takes the activity through create, start and resume, so views and resume-time labels are
 * filled.
 */
fun <T : Activity> start(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

/**
 * With 0 seconds, this only runs tasks already due on the main looper.
 */
fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Taps a view and lets ButterKnife's debounce turn clicks back on. */
fun tap(view: View) {
    view.performClick()
    // Posted work such as clicks turned back on runs before the next step.
    idle()
}

fun Activity.tap(id: Int) = tap(findViewById<View>(id))

/**
 * Only the newest dialog is returned. Earlier ones remain in ShadowDialog.getShownDialogs.
 */
fun dialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * This is null when no toast was shown. It reads the text view of the app's custom toast layout.
 */
fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

/**
 * With no active network info, the screens' connection check fails.
 */
fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

/**
 * Reading removes the intent from Robolectric's queue, so a second call gives the next one, or
 * null.
 */
fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

fun Activity.nextScreen() = next()?.component?.className?.substringAfterLast('.')

/** Starts the screen that this one asked for, with the intent it sent. */
@Suppress("UNCHECKED_CAST")
fun Activity.follow(): Activity {
    val intent = next()!!
    // The cast holds because the intent names an activity class of the app.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
