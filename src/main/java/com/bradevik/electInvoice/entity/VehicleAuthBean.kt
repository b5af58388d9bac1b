package com.bradevik.electInvoice.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 扫描车牌后查询到的车辆权限
 * status: 1 可用, 2 停运, 3 需重新绑定, 4 被其他司机(driverName)占用
 * carNo 为本地识别出的车牌号(未查询到车辆时使用)
 */
@Parcelize
data class VehicleAuthBean(
    val id: Int? = null,
    val plateNumber: String? = "",
    val type: String? = "",
    val capacity: Double? = null,
    val innerFlag: Int? = null,
    val status: Int? = null,
    val driverName: String? = "",
    var carNo: String? = ""
) : Parcelable
