/*
 * Holds one site record as a mutable data class whose text and date fields are nullable and
 * default to null, while longitude, latitude and status default to zero.
 */
package com.bradevik.electInvoice.entity

import java.util.Date

/**
 * Every parameter has a default, so Site() builds an empty record. Equality, hashCode, toString
 * and copy are generated from all of these properties, so two records are equal only when every
 * field matches.
 */
data class Site(

    //场站维护相关
    var id: String? = null,
    var type: String? = null,
    var areaCode: String? = null,
    var name: String? = null,
    var polygonId: String? = null,
    var coord: String? = null,
    var effectiveFrom: Date? = null,
    var effectiveEnd: Date? = null,
    var address: String? = null,
    var abbreviation: String? = null,
    var principal: String? = null,
    var principalPhoneNo: String? = null,
    var star: String? = null,
    var comments: String? = null,
    var companyId: String? = null,
    var createdUserId: String? = null,
    var district: String? = null,
    var editedUserId: String? = null,
    var auditUserId: String? = null,
    var isImport: String? = null,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var status: Int = 0,
)
