/*
 * Confirms the dump point form in one of three modes. In edit mode it rebuilds the item at
 * editIndex with collectDumpContent and replaces it, or removes it when null comes back. It then
 * writes the list back and pops to addProjectFragment. In add mode it names newDumpPoint from the
 * header field and launches DumpPointSubmitter in a coroutine. In the remaining mode it fills
 * mProjectItem through collectDumpContent(null), appends it to dumpPoints and returns.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.util.Log

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.ClickCallback
import com.bradevik.electInvoice.databinding.FragmentUnloadSettingBinding
import com.bradevik.electInvoice.entity.EarthSiteBean
import com.bradevik.electInvoice.entity.ProjectItem

class DumpPointConfirmClickHandler(
    private val binding: FragmentUnloadSettingBinding,
    private val fragment: UnloadSettingFragment,
    private val dumpSiteBean: EarthSiteBean
) : (ClickCallback) -> Unit {
    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.setSingleTap {
            if (fragment.isEdit) {
                //找到卸土点名称更新
                Log.d(fragment.loggerTag, "选中索引${fragment.editIndex}")
                // The !! assumes dumpPoints already holds a list in edit mode; a null value throws
                // here.
                val tempList: MutableList<ProjectItem> =
                    fragment.mAppViewModel.dumpPoints.getValue()!!
                //获取卸土点直接设置到数组索引位置
                val projectItem = fragment.collectDumpContent(tempList[fragment.editIndex!!])
                Log.d(fragment.loggerTag, "编辑项=" + projectItem + " 索引-" + projectItem)
                if (projectItem != null) {
                    // Example: with three items and editIndex 1, a non-null result replaces the
                    // second item and the size stays three. A null result removes that entry,
                    // leaving two.
                    tempList[fragment.editIndex!!] = projectItem
                } else {
                    Log.d(fragment.loggerTag, "编辑项为空")
                    tempList.remove(tempList[fragment.editIndex!!])
                }
                Log.d(fragment.loggerTag, "tempList=" + tempList)
                fragment.mAppViewModel.dumpPoints.setValue(tempList)
                Log.d(
                    fragment.loggerTag,
                    "卸土点数据=" + fragment.mAppViewModel.dumpPoints.getValue()
                )
                // The list is written back with setValue before the pop to addProjectFragment.
                fragment.findNavController()
                    .popBackStack(R.id.addProjectFragment, false)
            } else {
                // Add mode names the site from the header text before creating it; DumpPointSubmitter
                // returns to the form once it is created. Nothing happens if newDumpPoint is null.
                if (fragment.isAdd) {
                    //新增卸土点，先创建卸土点
                    if (fragment.newDumpPoint != null) {
                        //记录卸土点名称
                        fragment.newDumpPoint!!.site.name = binding.includeHeader.tvDumpNameEdit.text.toString()
                        Log.d(
                            fragment.loggerTag,
                            "新增卸土点数据=" + fragment.newDumpPoint.toString()
                        )
                        // Submission runs in a coroutine, so this tap handler returns before the
                        // site has been created.
                        fragment.launch { DumpPointSubmitter(fragment, fragment.newDumpPoint!!).submit() }
                    }
                } else {//普通状态直接添加

                    // The return value is ignored here. This branch relies on
                    // collectDumpContent(null) leaving its result in mProjectItem, and the !!
                    // below throws if that is null.
                    fragment.collectDumpContent(null)
                    val tempList: MutableList<ProjectItem>? = fragment.mAppViewModel
                        .dumpPoints.getValue()
                    // If dumpPoints holds no list, tempList is null, the add is skipped and null
                    // is written back.
                    tempList?.add(fragment.mProjectItem!!)

                    //保存卸土点
                    fragment.mAppViewModel.dumpPoints.setValue(tempList)
                    Log.d(
                        fragment.loggerTag,
                        "普通卸土点=$tempList"
                    )
                    //返回工程配置
                    fragment.findNavController()
                        .popBackStack(R.id.addProjectFragment, false)
                }
            }
            // These logs run after every branch, including add mode, which stays on this screen
            // until the site is created.
            Log.d(
                fragment.loggerTag,
                "卸土点列表数据=" + fragment.mAppViewModel.dumpPoints.getValue()
            )
            Log.d(
                fragment.loggerTag,
                "最新的货物类型数据=" + fragment.mUnloadSettingViewModel.cargoList.value
            )
        }
    }
}
