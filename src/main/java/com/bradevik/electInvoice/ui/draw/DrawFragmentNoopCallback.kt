/*
 * Configures a ClickCallback so that its single tap does nothing, reusing one stateless tap
 * object.
 */
package com.bradevik.electInvoice.ui.draw

import com.bradevik.electInvoice.base.ClickCallback

internal object DrawFragmentNoopCallback : Function1<ClickCallback, Unit> {

    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.singleTap = DrawFragmentNoopTap
    }

}
