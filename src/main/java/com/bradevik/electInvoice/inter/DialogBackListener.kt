package com.bradevik.electInvoice.inter

/**
 * @Description:点击返回按钮监听，提示是否删除
 */
interface DialogBackListener {
    /**
     * 确认返回并删除
     */
    fun onBackAndDelete()
}
