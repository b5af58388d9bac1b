/*
 * Immutable province, city and district codes plus a district name, each defaulting to an empty
 * string.
 */
package com.bradevik.electInvoice.ui.start

data class PCDEntity(
    val provinceCode: String = "",
    val cityCode: String = "",
    val districtCode: String = "",
    val districtName: String = ""
)
