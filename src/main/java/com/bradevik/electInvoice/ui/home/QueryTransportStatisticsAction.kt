/*
 * Runs the role-based transport statistics query, suspending until the flow completes after either
 * collecting its results or handling an upstream error.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.BillQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// 按角色查询转运统计
internal class QueryTransportStatisticsAction(private val fragment: TransportSignFragment, private val billQuery: BillQuery, private val role: String) {
    suspend fun execute() {
        // Exceptions thrown by the collector are not caught here; only errors raised upstream
        // reach the handler.
        fragment.mViewModel.getStatisticsByRole(billQuery, role)
            .catch { QueryTransportStatisticsErrorHandler(fragment).handle(it) }
            .collectLatest { QueryTransportStatisticsCollector(fragment).handle(it) }
    }
}
