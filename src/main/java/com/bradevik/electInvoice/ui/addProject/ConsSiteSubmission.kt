/*
 * Submits a ConsAddBean through mDrawSiteViewModel and collects each result; flow errors go to
 * HttpUtil.catchException with the fragment's context rather than propagating.
 */
package com.bradevik.electInvoice.ui.addProject

import android.util.Log
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddProjectFragment.collectConsSiteSubmission(consAddBean: ConsAddBean) =
    mDrawSiteViewModel.submitConsSite(consAddBean)
        .catch { e -> HttpUtil.catchException(e, context) }
        .collectLatest {
            if (it.site != null) {
                // Only status 2 with a non-null id goes on; a null site or any other status is
                // dropped silently.
                if (it.site!!.status == 2 && it.id != null) {
                    Log.d(loggerTag, "新增工地id=${it.id}")
                    mAppViewModel.siteId.value = it.id!!
                    // Edit and compare run the same two steps, and any other mode only stores the
                    // id.
                    when (mode) {
                        "add" -> addProject()
                        "edit" -> {
                            modifyTemplate()
                            updateTemplateInfo()
                        }
                        "compare" -> {
                            // 版本比对页
                            modifyTemplate()
                            updateTemplateInfo()
                        }
                    }
                }
            }
        }
