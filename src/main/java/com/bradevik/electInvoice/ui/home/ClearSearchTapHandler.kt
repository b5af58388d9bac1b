/*
 * Installs a single-tap action that logs and then empties the search field of the car-choice
 * dialog binding held in the shared reference.
 */
package com.bradevik.electInvoice.ui.home

import android.app.AlertDialog
import android.util.Log
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.base.clearText
import com.bradevik.electInvoice.databinding.DialogCarChooseBinding
import kotlin.jvm.internal.Ref

internal class ClearSearchTapHandler(
    private val fragment: TransportSignFragment,
    private val dataBindingView: Ref.ObjectRef<*>,
    private val dialog: AlertDialog
): (ClickCallback) -> Unit{
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            Log.d(fragment.loggerTag, "清除搜索框的内容")
            (dataBindingView.element as DialogCarChooseBinding).run {
                edSearch.clearText()
            }
        }
    }
}
