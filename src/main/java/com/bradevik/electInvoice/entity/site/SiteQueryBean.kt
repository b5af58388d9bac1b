/*
 * A site search request where every field is nullable, so any criterion may be left out.
 */
package com.bradevik.electInvoice.entity.site

data class SiteQueryBean(
    val companyId: Int?,
    val currentLat: Double?,
    val currentLng: Double?,
    val lngLat: String?,
    val searchCondition: Int?,
    val text: String?
)
