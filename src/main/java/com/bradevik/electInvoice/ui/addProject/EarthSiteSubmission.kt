/*
 * Submits an EarthAddBean the same way as the ConsAddBean path, with flow errors sent to
 * HttpUtil.catchException, and on a status-2 result with an id stores that id in siteId before
 * branching on mode.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddProjectFragment.collectEarthSiteSubmission(earthAddBean: EarthAddBean) =
    mDrawSiteViewModel.submitEarthSite(earthAddBean)
        .catch { e -> HttpUtil.catchException(e, context) }
        .collectLatest {
            if (it.site != null) {
                if (it.site!!.status == 2 && it.id != null) {
                    Log.d(loggerTag, "新增土场id=${it.id}")
                    mAppViewModel.siteId.value = it.id!!
                    // Unlike the ConsAddBean path, edit calls updateProject, and compare clears
                    // related ids before adding a project; an unknown mode does nothing further.
                    when (mode) {
                        "add" -> {
                            addProject()
                        }
                        "edit" -> {
                            updateProject()
                        }
                        "compare" -> {
                            // 版本比对页
                            clearRelatedIds()
                            addProject()
                        }
                    }
                }
            }
        }
