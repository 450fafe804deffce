/*
 * Runs the app's real launch path under Robolectric and prints where it lands. The main function
 * runs the Start test through JUnit and exits with its result.
 */
package com.mirinix.spintoearnmoney.wincash

import android.app.Activity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): the manifest's launcher activity under the manifest's Application, run by
 * Robolectric; after the 3-second splash it prints the screen that the app lands on.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // The launch intent comes from the manifest's launcher entry, so no screen class is named
        // here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // The activity is built with the launch intent, as a real launch would start it.
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        idle(3)
        // This is null when the splash started nothing, which the line below prints as staying.
        val landed = splash.next()?.component?.className
        println("${app.javaClass.simpleName}: ${launcher.simpleName} -> ${landed ?: "stays (no network)"}")
    }
}

fun main() {
    // Running this test class alone means the failures printed are only Start's.
    val result = JUnitCore.runClasses(Start::class.java)
    result.failures.forEach { println(it.trace) }
    // The exit code is 0 on success and 1 on any failure.
    System.exit(if (result.wasSuccessful()) 0 else 1)
}
