package com.bradevik.electInvoice.entity

// 工程
data class BillProject(
    val address: String,
    val billOperate: BillOperate,
    val capacity: String,
    val district: String,
    val districtName: String,
    val id: Int=0,
    val manualSign: Int=0,
    val name: String,
    val parentDistrict: String,
    val parentDistrictName: String,
    val status: String,
    val statusName: String,
    val transportTimes: String
)
