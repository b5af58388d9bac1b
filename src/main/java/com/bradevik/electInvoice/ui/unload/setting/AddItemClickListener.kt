/*
 * Handles a tap on one cargo row's delete button. It finds which row was tapped, slides the row
 * open to show its delete item, and binds that item to remove the row. Removal keeps the
 * fragment's parallel lists (cargo views, data, delete buttons and texts), its selected map and
 * the view model's cargo list in step.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.electInvoice.R

import kotlin.jvm.internal.Ref

/**
 * 条目删除按钮点击：滑出删除项并绑定删除操作
 */
class AddItemClickListener(private val fragment: UnloadSettingFragment,private val iIndex: Ref.IntRef,private val bodyView: View): View.OnClickListener {
    override fun onClick(view: View) {
        // The match is by identity against the button list, and if no button matches, iIndex keeps
        // its earlier value. The delete handler below reads iIndex when it is tapped, not when it
        // is bound.
        for (i in fragment.mDeleteButtonList.indices) {
            if (view == fragment.mDeleteButtonList[i]) {
                iIndex.element = i
                break
            }
        }
        val layoutCargo: LinearLayout? =fragment. view?.findViewById(R.id.layout_cargo)
        layoutCargo!!
        bodyView.scrollBy(fragment.resources.getDimensionPixelOffset(R.dimen.qb_px_50), 0)
        bodyView.findViewById<TextView>(R.id.tv_del).setOnClickListener {
            // The layout child index is one past the list index, so deleting row 2 removes child
            // 3.
            layoutCargo.removeViewAt(iIndex.element + 1)
            fragment.mSelectedCargoMap.remove(fragment.mCargoTextList[iIndex.element])
            fragment.mCargoDataList.removeAt(iIndex.element)
            fragment.mCargoViewList.removeAt(iIndex.element)
            fragment.mDeleteButtonList.removeAt(iIndex.element)
            Log.d(fragment.loggerTag, "删除View id=" + fragment.mCargoTextList[iIndex.element]?.tag)
            val listCargoTypes = fragment.mUnloadSettingViewModel.cargoList.value
            if (listCargoTypes != null) {
                if (listCargoTypes.size > 0) {
                    listCargoTypes.indices.forEach { index ->
                        if (listCargoTypes[index].viewId == fragment.mCargoTextList[iIndex.element]?.tag) {
                            listCargoTypes[index].checked=false
                            listCargoTypes[index].editable = true
                        }
                    }
                    fragment.mUnloadSettingViewModel.cargoList.value =listCargoTypes
                }
            }
            // This entry is removed last because the log and the tag match above still read it.
            fragment.mCargoTextList.removeAt(iIndex.element)
            fragment.firstIndex--
        }
    }
}
