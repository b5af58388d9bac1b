/*
 * Checks a cold start without a session: the launcher intent names SplashActivity, which starts
 * MainActivity between 1.4 and 1.6 seconds later and finishes itself.
 */
package com.bradevik.electInvoice

import com.bradevik.electInvoice.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun launcherShowsSplashThenOpensMainWithoutSession() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Screens.launcherIntent()).setup().get()
        assertEquals(SplashActivity::class.java.name, Screens.launcherIntent().component?.className)

        // The main looper stays paused, so the splash delay passes only as idle moves its clock.
        Screens.idle(1400)
        assertNull(shadowOf(splash).nextStartedActivity)

        Screens.idle(200)
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(splash.isFinishing)
    }
}
