/*
 * Flow-collector extension that sends a failure to HttpUtil.catchException with the fragment's
 * possibly null context. It emits nothing downstream.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SaveProjectBean>.handleProjectDetailError(e: Throwable, fragment: AddProjectFragment) {
    HttpUtil.catchException(e, fragment.context)
}
