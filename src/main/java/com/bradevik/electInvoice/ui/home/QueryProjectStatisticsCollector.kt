/*
 * Receives each count emitted by the project statistics query.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.SignProjectCount

// 保存项目统计结果，非空时刷新标签页
internal class QueryProjectStatisticsCollector(private val fragment: TransportSignFragment) {
    suspend fun handle(count: SignProjectCount?) {
        fragment.mViewModel.total.value = count
        // A null count is still stored in total, but leaves the tabs unchanged.
        count?.let { fragment.refreshTabs(it) }
    }
}
