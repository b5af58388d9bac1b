/*
 * Bill totals for weight, prints this shift and transports, all held as strings.
 */
package com.bradevik.electInvoice.entity

data class BillStatistics(
    val capacity: String, //总重量
    val printTimes: String, //本班次打印次数
    val transportTimes: String, //总运输次数
)
