package com.bradevik.electInvoice.network

/**
 * @Description:公共请求参数
 */
data class RequestParam(
    val page: Int,
    val size: Int,
    val type: Int,
    val userId: String,
    val companyId: String,
    val text: String? = "",
)
