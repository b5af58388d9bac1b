/*
 * Wires a click callback so that a single tap on the view makes the print fragment go back.
 */
package com.bradevik.electInvoice.ui.print

import com.bradevik.electInvoice.base.ClickCallback

class BackTapHandler(private val fragment: PrintFragment) : Function1<ClickCallback,Unit>{
    override operator fun invoke(callback: ClickCallback) {
        callback.setSingleTap { fragment.goBack() }
    }
}
