/*
 * Passes a failed template load to the shared HTTP exception handler.
 */
package com.bradevik.electInvoice.ui.addProject

import com.bradevik.electInvoice.util.HttpUtil

internal fun AddProjectFragment.catchWorkArrangeError(e: Throwable) {
    HttpUtil.catchException(e, context)
}
