/*
 * Launches the app as the launcher would, against a StubServer, and records every screen it
 * reaches. Starting from SplashActivity, each round waits 500 ms of looper time, prints the view
 * tree and saves a screenshot. It then waits 1500 ms more and builds whatever activity the current
 * one started, stopping once none was.
 */
package com.bradevik.electInvoice

import android.app.Activity
import com.bradevik.electInvoice.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/**
 * The start command (README): the backend stand-in on loopback, then the app launched as the launcher
 * does, following the activities it opens, printing each screen and saving a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowApp {
    @Test
    fun show() {
        // Started without a port argument; the URL printed below shows where it listens.
        val server = StubServer.start()
        System.setProperty("electInvoice.baseUrl", server.baseUrl())
        println("backend stand-in: ${server.baseUrl()}")
        try {
            var activity: Activity =
                Robolectric.buildActivity(SplashActivity::class.java, Screens.launcherIntent()).setup().get()
            var step = 1
            while (true) {
                Screens.idle(500)
                println("=== screen $step: ${activity.javaClass.simpleName} ===")
                print(Screens.dump(activity.window.decorView))
                println("screenshot: " + Screens.screenshot(activity, "screen$step-${activity.javaClass.simpleName}"))
                Screens.idle(1500)
                // Reading nextStartedActivity takes it off Robolectric's queue, so each started
                // activity is followed once.
                val next = shadowOf(activity).nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, next).setup().get()
                step++
            }
        } finally {
            // Runs even if building or drawing a screen throws.
            server.stop()
            stopKoin()
        }
    }
}
