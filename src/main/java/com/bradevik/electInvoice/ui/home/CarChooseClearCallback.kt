/*
 * Fills a ClickCallback so that its single tap runs a CarChooseClearAction holding this object,
 * which clears the car search keyword and closes the dialog.
 */
package com.bradevik.electInvoice.ui.home

import android.app.AlertDialog
import com.bradevik.electInvoice.base.ClickCallback
import kotlin.jvm.internal.Ref

class CarChooseClearCallback(
        val fragment: TransportSignFragment,
        val dataBindingView: Ref.ObjectRef<*>,
        val dialog: AlertDialog?
) : (ClickCallback) -> Unit {
    override fun invoke(callback: ClickCallback) {
        callback.singleTap = action(this)
    }

    private fun action(callback: CarChooseClearCallback): () -> Unit = CarChooseClearAction(callback)
}
