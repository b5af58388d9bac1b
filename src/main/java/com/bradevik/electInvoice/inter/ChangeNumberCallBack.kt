/*
 * Parameterless notice, so the receiver has to look up any new count itself.
 */
package com.bradevik.electInvoice.inter

/**
 * @Description:条目数量改变监听
 */
interface ChangeNumberCallBack {
    fun onNumChanged()
}
