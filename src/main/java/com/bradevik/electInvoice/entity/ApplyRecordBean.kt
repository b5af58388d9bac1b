package com.bradevik.electInvoice.entity

/**
 * @Description 申请记录
 */
data class ApplyRecordBean(
        val companyName: String,
        val createTime: String,
        val id: Int,
        val reason: String,
        val status: Int
)
