package com.bradevik.electInvoice.inter

/**
 * @Description:公司刷新接口
 */
interface CompanyRefreshCallBack {
    /**
     * 通知刷新公司相关信息
     */
    fun onRefresh()
}
