/*
 * Clears the fragment's car search keyword and dismisses the dialog, if there is one.
 */
package com.bradevik.electInvoice.ui.home

internal class CarChooseClearAction(private val outer: CarChooseClearCallback) : () -> Unit {
    override fun invoke() {
        outer.fragment.mViewModel.carSearchKeyWord.postValue("")
        outer.dialog?.dismiss()
    }
}
