/*
 * Passes any cargo type fetch failure to HttpUtil.catchException with the fragment's context for
 * reporting.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.util.HttpUtil

// Handles fetchCargoTypes() failures (HTTP error path).
class FetchCargoTypesErrorHandler(
    private val fragment: UnloadSettingFragment
) {
    fun handle(e: Throwable) {
        HttpUtil.catchException(e, fragment.context)
    }
}
