/*
 * Sends a new or edited dump point through the view model's submit flow. On a confirmed result it
 * updates the shared dump point list and returns to the project screen. Flow errors go to
 * HttpUtil.catchException, and a response without a site, or with any status other than 2, leaves
 * the screen as it is.
 */
package com.bradevik.electInvoice.ui.unload.setting

import android.util.Log

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.util.HttpUtil

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// Handles the submit new/edited dump point flow, and branching logic after success.
class DumpPointSubmitter(
    private val fragment: UnloadSettingFragment,
    private val earthAddBean: EarthAddBean
) {
    suspend fun submit() {
        fragment.mUnloadSettingViewModel.submitDumpPoint(earthAddBean)
            .catch { e -> HttpUtil.catchException(e, fragment.context) }
            .collectLatest { addResponseBean ->
                if (addResponseBean.site != null) {
                    if (addResponseBean.site?.status == 2) {
                        Log.d(fragment.loggerTag, "新增卸土点成功")
                        fragment.dumpId = addResponseBean.site?.id
                        fragment.collectDumpContent(null)
                        val listProjectItems = fragment.mAppViewModel.dumpPoints.value
                        // Elvis binds before the comparison, so a null editIndex becomes -1 and
                        // appends, while an editIndex of 3 replaces entry 3.
                        if (fragment.editIndex ?: -1 >= 0) {
                            if (fragment.mProjectItem != null&&listProjectItems!=null) {
                                with(fragment) { listProjectItems.safeSet(editIndex ?: -1, mProjectItem) }
                            }
                        } else {
                            if (listProjectItems != null) {
                                // The append branch assumes mProjectItem is set, and a null item
                                // throws here.
                                listProjectItems.add(fragment.mProjectItem!!)
                            }
                        }
                        // The list is reassigned after the in-place edit so dumpPoints holds the
                        // updated list before navigation.
                        fragment.mAppViewModel.dumpPoints.value = listProjectItems
                        fragment.findNavController()
                            .popBackStack(R.id.addProjectFragment, false)
                    }
                }
            }
    }
}
