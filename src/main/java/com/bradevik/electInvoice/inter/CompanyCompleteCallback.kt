/*
 * Argument-less completion hook; no data about the resulting company is passed along.
 */
package com.bradevik.electInvoice.inter

/**
 * @Description:公司创建或者加入成功后回调
 */
interface CompanyCompleteCallback {
    fun onComplete()
}
