/*
 * One site search result where every field is nullable, so readers must null-check each value
 * before use.
 */
package com.bradevik.electInvoice.entity.site

data class SiteResultBean(
    val address: String?,
    val capacity: String?,
    val companyId: Int?,
    val coord: String?,
    val distance: Int?,
    val district: String?,
    val districtName: String?,
    val effectiveEnd: String?,
    val effectiveFrom: String?,
    val external: Int?,
    val id: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val parentDistrict: String?,
    val parentDistrictName: String?,
    val reportingCapacity: String?,
    val type: String?
)
