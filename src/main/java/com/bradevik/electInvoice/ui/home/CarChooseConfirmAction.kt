/*
 * Handles the confirm tap of the car chooser dialog. It acts on the adapter's selected row, or on
 * the unselected row when nothing is selected, according to that row's status. Afterwards it
 * always clears the search keyword and dismisses the dialog.
 */
package com.bradevik.electInvoice.ui.home

import android.util.Log
import android.widget.Toast

internal class CarChooseConfirmAction(private val outer: CarChooseConfirmCallback) : () -> Unit {
    override fun invoke() {
        // The bounds check keeps selPosition inside data. Status 1 only shows a toast, 3 confirms
        // at once, 4 goes through showConfirmDialog, and any other status does nothing.
        if (outer.fragment.mAdapter.selPosition != -1 && outer.fragment.mAdapter.selPosition < outer.fragment.mAdapter.data.size) {

            when (outer.fragment.mAdapter.data[outer.fragment.mAdapter.selPosition]?.status) {
                1 -> {
                    Toast.makeText(outer.fragment.context, "当前已选择该车辆", Toast.LENGTH_SHORT).show()
                }
                3 -> {
                    outer.fragment.mCarListener?.onConfirm(outer.fragment.mAdapter.data[outer.fragment.mAdapter.selPosition])

                    Log.d(outer.fragment.loggerTag, "闲置状态")
                }
                4 -> {
                    //跳出对话框
                    outer.fragment.showConfirmDialog(outer.fragment.mAdapter.data[outer.fragment.mAdapter.selPosition])
                }
                else -> {

                }
            }

        } else if (outer.fragment.mAdapter.selPosition == -1 && outer.fragment.mAdapter.unselPosition != -1) {//未选
            // This branch runs only when selPosition is -1 and unselPosition is set. A row of
            // status 1 is confirmed with false as the second argument, and other statuses are
            // ignored.
            when (outer.fragment.mAdapter.data[outer.fragment.mAdapter.unselPosition]?.status) {
                1 -> {
                    outer.fragment.mCarListener?.onConfirm(outer.fragment.mAdapter.data[outer.fragment.mAdapter.unselPosition], false)
                }
                else -> {

                }
            }
        }

        outer.fragment.mViewModel.carSearchKeyWord.postValue("")
        outer.dialog?.dismiss()

    }
}
