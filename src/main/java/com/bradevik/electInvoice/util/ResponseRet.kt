package com.bradevik.electInvoice.util

/**
 * 本地请求提交后的响应
 * @property code HTTP响应码, -1 未完成提交, -2 提交过程异常
 * @property response 响应体(仅200时读取)
 * @property header 响应头(仅200时读取)
 */
data class ResponseRet(
    val code: Int,
    val response: String = "",
    val header: Map<String?, List<String>>? = null
)
