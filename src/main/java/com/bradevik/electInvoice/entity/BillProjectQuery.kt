/*
 * Carries the parameters for querying bill projects; only the time range and roleId are required.
 */
package com.bradevik.electInvoice.entity

/**
 * Unused filters stay null; page and size are mutable and default to 0 and 10.
 */
data class BillProjectQuery(
    val endTime: String,//结束时间
    val isClosest: Int? = null,//是否查询最近工程
    val isNew: Int? = null,//最新工程1，否则0
    val isWorking: Int? = null,//工程状态，1进行中
    val roleId: String,//roleId设备的iemi号
    val startTime: String,//开始时间
    val type: Int? = null,//1为民用，2为工农用
    val vehicleId: Int? = null,//车id
    val longitude: Double? = null,
    val latitude: Double? = null,
    var page: Int? = 0,
    var size: Int? = 10,
)
