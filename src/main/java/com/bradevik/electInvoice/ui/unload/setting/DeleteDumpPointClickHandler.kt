/*
 * On a single tap in edit mode, removes the dump point being edited from the shared dumpPoints
 * list. In every mode it then pops back to addProjectFragment.
 */
package com.bradevik.electInvoice.ui.unload.setting

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.entity.EarthSiteBean
import com.bradevik.electInvoice.entity.ProjectItem

class DeleteDumpPointClickHandler(
    private val fragment: UnloadSettingFragment,
    private val dumpSiteBean: EarthSiteBean
) : (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            if (fragment.isEdit) {
                //删除项,返回时更新数据
                val tempList: MutableList<ProjectItem>? = fragment.mAppViewModel.dumpPoints.getValue()
                // The !! on editIndex throws if it is null in edit mode. The list is changed in
                // place and then written back with setValue.
                tempList?.removeAt(fragment.editIndex!!)
                fragment.mAppViewModel.dumpPoints.setValue(tempList)
            }
            // Because inclusive is false, addProjectFragment stays on the stack and becomes the
            // current screen.
            fragment.findNavController()
                .popBackStack(R.id.addProjectFragment, false)
        }
    }
}
