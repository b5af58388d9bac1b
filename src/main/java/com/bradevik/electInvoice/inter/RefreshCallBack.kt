package com.bradevik.electInvoice.inter

/**
 * @Description: 刷新接口回调
 */
interface RefreshCallBack {
    /**
     * 刷新
     */
    fun onRefused(codeStr: String, msg: String)
}
