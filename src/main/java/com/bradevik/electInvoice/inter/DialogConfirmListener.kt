package com.bradevik.electInvoice.inter

/**
 * @Description:对话框确认后的回调
 */
interface DialogConfirmListener<T> {
    /**
     * 确认后回调，将结果传给需要的界面
     * @param result T
     */
    fun onConfirm(result: T, isBind: Boolean = true)
}
