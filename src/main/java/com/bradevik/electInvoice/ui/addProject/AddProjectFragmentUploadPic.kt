/*
 * Wraps OssHelper.postFile in a cold flow, so the upload runs only when collected.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.util.OssHelper
import kotlinx.coroutines.flow.flow

internal fun uploadPicFlow(helper: OssHelper, url: String, key: String) = flow {
    emit(helper.postFile(url, key))
}
