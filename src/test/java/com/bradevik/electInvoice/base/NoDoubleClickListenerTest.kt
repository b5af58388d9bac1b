/*
 * Checks that NoDoubleClickListener passes a tap on only once a full second has passed since the
 * last tap it let through.
 */
package com.bradevik.electInvoice.base

import android.os.SystemClock
import android.view.View
import com.bradevik.electInvoice.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import org.junit.After

@RunWith(RobolectricTestRunner::class)
class NoDoubleClickListenerTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aSecondTapWithinASecondIsDropped() {
        var taps = 0
        val view = View(Screens.context)
        view.setOnClickListener(NoDoubleClickListener { singleTap = { taps++ } })

        view.performClick()
        // Under Robolectric SystemClock.sleep moves the fake clock, not real time.
        SystemClock.sleep(999)
        view.performClick()
        assertEquals(1, taps)

        // Now 1000 ms after the first tap; measured from the dropped tap at 999 ms it would be
        // only 1 ms, so the interval counts from the last tap let through.
        SystemClock.sleep(1)
        view.performClick()
        assertEquals(2, taps)
    }
}
