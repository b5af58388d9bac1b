/*
 * Single no-argument success notice; no company data travels with it.
 */
package com.bradevik.electInvoice.inter

interface SelectCompanyCallBack {
    /**
     * 选择成功
     */
    fun onSuccess()
}
