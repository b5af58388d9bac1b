/*
 * Passes any upstream failure of the transport statistics query to HttpUtil along with the
 * fragment's context.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.util.HttpUtil

// 转运统计查询出错时的处理
internal class QueryTransportStatisticsErrorHandler(private val fragment: TransportSignFragment) {
    suspend fun handle(e: Throwable) {
        HttpUtil.catchException(e, fragment.context)
    }
}
