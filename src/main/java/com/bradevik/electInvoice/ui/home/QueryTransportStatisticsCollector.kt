/*
 * Writes each emitted result straight into the view model, null included, replacing any earlier
 * statistics.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.BillStatistics

// 保存转运统计结果
internal class QueryTransportStatisticsCollector(private val fragment: TransportSignFragment) {
    suspend fun handle(statistics: BillStatistics?) {
        fragment.mViewModel.statistics.value = statistics
    }
}
