/*
 * Holds signed project counts for this submission, earlier submissions and overall.
 */
package com.bradevik.electInvoice.entity

data class SignProjectCount(
    /**
     * 本次提交项目签约数量
     */
    val inCount:Int,
    /**
     * 之前提交项目签约数量
     */
    val outCount:Int,
    /**
     * 总提交项目签约数量
     */
    val sumCount:Int
)
