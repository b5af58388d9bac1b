/*
 * Collects the view model's sign-print update for one id, sending errors to UpdatePrintStateCatch
 * and results to PrintResultCollector.
 */
package com.bradevik.electInvoice.ui.print

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class UpdatePrintStateJob(
    internal val fragment: PrintFragment,
    private val id: String
) {
    /**
     * Suspends until the flow finishes.
     */
    suspend fun execute() {
        fragment.printViewModel.updateSignPrint(id)
            .catch(UpdatePrintStateCatch(this))
            .collectLatest(PrintResultCollector(fragment))
    }
}
