/*
 * As a (ClickCallback) -> Unit function, an instance can be passed wherever a setup lambda is
 * expected; it registers the back action on that callback.
 */
package com.bradevik.electInvoice.util.device

import android.util.Log
import com.bradevik.electInvoice.base.ClickCallback

/**
 * A single tap logs the event and then goes through the normal back-press handling.
 */
internal class BackTapSetup(private val activity: CaptureActivity) : (ClickCallback) -> Unit {
    override fun invoke(setClickListener: ClickCallback) {
        setClickListener.setSingleTap {
            Log.d(activity.loggerTag, "capture back")
            activity.onBackPressed()
        }
    }
}
