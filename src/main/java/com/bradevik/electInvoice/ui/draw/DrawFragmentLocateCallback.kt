/*
 * Configures a ClickCallback so that a single tap re-locates the given DrawFragment at its
 * initialLatLng.
 */
package com.bradevik.electInvoice.ui.draw

import com.bradevik.electInvoice.base.ClickCallback

class DrawFragmentLocateCallback(val fragment: DrawFragment) : Function1<ClickCallback, Unit> {

    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.singleTap = DrawFragmentLocateTap(this)
    }

}
