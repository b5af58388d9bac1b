/*
 * Catch handler for a PrintResultBean flow that forwards each error along with the fragment of its
 * job.
 */
package com.bradevik.electInvoice.ui.print

import com.bradevik.electInvoice.entity.PrintResultBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Its type matches the parameter of Flow.catch, so an instance can be passed straight to catch.
 */
class UpdatePrintStateCatch(
    private val job: UpdatePrintStateJob
) : suspend FlowCollector<PrintResultBean>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PrintResultBean>, e: Throwable) {
        // Nothing is emitted; the error is only reported through catchPrintStateError.
        collector.catchPrintStateError(e, job.fragment)
    }
}
