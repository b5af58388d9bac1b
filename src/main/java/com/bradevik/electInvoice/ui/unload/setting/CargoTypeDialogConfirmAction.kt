/*
 * Runs when the cargo type dialog is confirmed. It keeps only the adapter rows that are both
 * editable and checked, and stores the full row list in the view model. It then hands the filtered
 * list to setViewId under the given tag, reports it with the index to the optional listener, and
 * dismisses the dialog.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.CargoTypeBean

import java.util.ArrayList

class CargoTypeDialogConfirmAction(private val fragment: UnloadSettingFragment, private val tag: String, private val index: Int) : () -> Unit {
    override fun invoke() {
        val viewCargo = View.inflate(fragment.context, R.layout.fragment_unload_setting, null)
        val llayoutcargo = viewCargo.findViewById<View>(R.id.layout_cargo) as LinearLayout
        Log.d(
            fragment.loggerTag,
            "获取UI适配数据=" + fragment.mCargoAdapter.mData.toString()
        )
        val allItems = fragment.mCargoAdapter.mData
        val cargoTypeList: MutableList<CargoTypeBean> = ArrayList()
        //只保留可编辑且已选中的货物类型
        for (i in allItems!!.indices) {
            if (allItems[i].editable && allItems[i].checked) {
                cargoTypeList.add(allItems[i])
            }
        }
        // The view model gets every row with its checked flags, not just the filtered rows.
        fragment.mUnloadSettingViewModel.cargoList.setValue(allItems)
        fragment.setViewId(tag, cargoTypeList)
        // If the listener or the dialog is null, that step is skipped.
        fragment.dialogCheckedListener?.onComplete(index, cargoTypeList)
        fragment.mDialog?.dismiss()
    }
}
