package com.bradevik.electInvoice.network

/**
 * @Description: 错误信息
 */
data class HttpErrorJson(
    val code: String = "",
    val message: String = "",
)
