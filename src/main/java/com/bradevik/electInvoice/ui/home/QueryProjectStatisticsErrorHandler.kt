/*
 * Hands any upstream failure of the project count query to HttpUtil with the fragment's context.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.util.HttpUtil

// 项目统计查询出错时的处理
internal class QueryProjectStatisticsErrorHandler(private val fragment: TransportSignFragment) {
    suspend fun handle(e: Throwable) {
        HttpUtil.catchException(e, fragment.context)
    }
}
