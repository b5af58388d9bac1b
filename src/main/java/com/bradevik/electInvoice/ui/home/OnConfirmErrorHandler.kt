/*
 * Called from the unbind flow's catch block, passing the failure and the fragment's current
 * context to HttpUtil.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.util.HttpUtil

// 解绑请求出错时的处理
internal class OnConfirmErrorHandler(private val fragment: TransportSignFragment) {
    suspend fun handle(e: Throwable) {
        HttpUtil.catchException(e, fragment.context)
    }
}
