/*
 * Click setup for the entry whose tap calls showCarChooseDialog: it installs a single-tap action
 * on a ClickCallback.
 */
package com.bradevik.electInvoice.ui.home

import android.content.Context
import com.bradevik.electInvoice.base.ClickCallback

/**
 * fragment is read by HomePageChangeCarClickAction when tapped.
 */
internal class HomePageChangeCarClickHandler(
    val `fragment`: TransportSignFragment,
    val context: Context,
) : Function1<ClickCallback, Unit> {
    public override fun invoke(it: ClickCallback) {
        // Only a single tap is configured; the handler is given this object, not its fields.
        it.setSingleTap(HomePageChangeCarClickAction(this@HomePageChangeCarClickHandler))
    }
}
