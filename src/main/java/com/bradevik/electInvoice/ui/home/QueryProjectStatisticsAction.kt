/*
 * Starts the role-based project count query and suspends until it finishes, routing upstream
 * failures and every emitted count to separate handler objects built per event.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.BillProjectQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// 按角色查询项目统计
internal class QueryProjectStatisticsAction(private val fragment: TransportSignFragment, private val billProjectQuery: BillProjectQuery, private val role: String) {
    suspend fun execute() {
        // collectLatest cancels an unfinished handler when a newer count arrives, so only the
        // latest one finishes.
        fragment.mViewModel.updateTotalByRole(billProjectQuery, role)
            .catch { QueryProjectStatisticsErrorHandler(fragment).handle(it) }
            .collectLatest { QueryProjectStatisticsCollector(fragment).handle(it) }
    }
}
