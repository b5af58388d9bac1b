/*
 * A View.OnClickListener that throttles clicks. It remembers when it last let a click through and
 * ignores any click less than a second after that. An accepted click first calls the wrapped
 * OnClickListener, if any, and then runs the ClickCallback form.
 */
package com.bradevik.electInvoice.base

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops a click coming within MIN_CLICK_DELAY_TIME of the last accepted one.
 * The block runs on every accepted click against a fresh ClickCallback, then its singleTap runs,
 * so both `NoDoubleClickListener { singleTap = { ... } }` and a block doing the work itself
 * act only on click.
 */
class NoDoubleClickListener private constructor(
    private val init: (ClickCallback.() -> Unit)?,
    private val onClick: View.OnClickListener?
) : View.OnClickListener {
    private var lastClickTime = 0L

    constructor(init: ClickCallback.() -> Unit) : this(init, null)

    /**
     * The plain form, for a `(View) -> Unit` value; a lambda argument still picks the block form.
     */
    constructor(onClick: View.OnClickListener) : this(null, onClick)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click was accepted yet, so the first click always passes.
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return
        }
        // Only accepted clicks move the window. With clicks at 5000, 5600 and 6100 ms, the second
        // is dropped (600 < 1000) and the third passes (1100 since 5000).
        lastClickTime = now
        onClick?.onClick(v)
        init?.let { ClickCallback().apply(it).singleTap?.invoke() }
    }

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000L
    }
}
