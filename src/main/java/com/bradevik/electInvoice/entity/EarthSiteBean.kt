package com.bradevik.electInvoice.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 土场/卸土点
 * coord 为围栏坐标 "lng,lat;lng,lat;...", latitude/longitude 为中心点
 * external: 0 不公开, 1 外部; isSign: 是否可签认(1 可以); checked 为本地选中状态
 */
@Parcelize
data class EarthSiteBean(
    val id: String = "",
    val name: String? = "",
    val type: String? = "",
    val address: String? = "",
    val district: String? = "",
    val districtName: String? = "",
    val parentDistrictName: String? = "",
    val effectiveFrom: String? = "",
    val effectiveEnd: String? = "",
    val capacity: String? = "",
    val coord: String? = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val companyId: String? = "",
    val external: Int? = null,
    val isSign: Int = 0,
    var checked: Boolean? = false
) : Parcelable
