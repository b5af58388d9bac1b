/*
 * Runs a countdown whose only effect is hiding the bubble with GONE at the end, so its visibility
 * depends on the total duration alone.
 */
package com.bradevik.electInvoice.ui.home

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

/**
 * 气泡计时器，结束时隐藏气泡
 * @param bubble  对应的TextView实例
 */
internal class DriverBubbleTimer(
    private val bubble: TextView,
    millisInFuture: Long,
    countDownInterval: Long
): CountDownTimer(millisInFuture,countDownInterval) {
    override fun onFinish() {
        bubble.visibility = View.GONE
    }

    /**
     * Ticks change nothing, so countDownInterval only sets how often this empty callback runs.
     */
    override fun onTick(millisUntilFinished: Long) {

    }
}
