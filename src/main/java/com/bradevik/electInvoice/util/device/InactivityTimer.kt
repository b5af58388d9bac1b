/*
 * Finishes the activity once 5 × 60 × 1000 = 300000 ms pass without onActivity. The activity calls
 * onPause and shutdown to stop the countdown and onResume to restart it in full.
 */
package com.bradevik.electInvoice.util.device

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * 扫码界面无操作一段时间(5分钟)后自动关闭, 避免相机长时间开启
 */
class InactivityTimer(private val activity: Activity) {

    private val handler = Handler(Looper.getMainLooper())
    private val finishTask = Runnable { activity.finish() }

    init {
        onActivity()
    }

    /**
     * 有操作(如扫到结果)时重新计时
     */
    fun onActivity() {
        // Cancelling first keeps a single pending finish on the main looper.
        cancel()
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS)
    }

    fun onPause() {
        cancel()
    }

    fun onResume() {
        onActivity()
    }

    fun shutdown() {
        cancel()
    }

    private fun cancel() {
        handler.removeCallbacks(finishTask)
    }

    companion object {
        private const val INACTIVITY_DELAY_MS = 5 * 60 * 1000L
    }
}
