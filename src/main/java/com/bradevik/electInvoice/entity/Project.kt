/*
 * Describes a project with its location, status, capacity and favorite flag; non-null fields
 * default to empty or zero, and district, transport and billing details default to null.
 */
package com.bradevik.electInvoice.entity

data class Project(
    val name: String = "",
    val id: String = "",
    val areaCode: String = "",
    val areaName: String = "'",
    val address: String = "",
    val statusName: String = "",
    val manualSign: Int = 0,
    val capacity: String = "",
    val isFavorites: Int = 0,
    val districtName: String? = null,
    val parentDistrictName: String? = null,
    val transportTimes: Int? = null,
    val billOperate: BillOperate? = null
)
