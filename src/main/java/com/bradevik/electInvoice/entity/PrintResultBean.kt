package com.bradevik.electInvoice.entity

/**
 * 签认单打印后服务端返回的打印结果: 单据id和累计打印次数
 */
data class PrintResultBean(
    val id: String? = "",
    val printTimes: Int? = 0
)
