/*
 * Sends a print-state flow error to HttpUtil's shared exception handling with the fragment's
 * possibly null context; nothing is emitted.
 */
package com.bradevik.electInvoice.ui.print

import com.bradevik.electInvoice.entity.PrintResultBean
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PrintResultBean>.catchPrintStateError(e: Throwable,fragment: PrintFragment) {
    HttpUtil.catchException(e, fragment.context)
}
