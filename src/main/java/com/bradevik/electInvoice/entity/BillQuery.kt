/*
 * A paged bill query over a time range; vehicleId defaults to 0.
 */
package com.bradevik.electInvoice.entity

data class BillQuery(
    val vehicleId: Int = 0,
    val endTime: String,
    val roleId: String,
    val startTime: String,
    val page: Int,
    val size: Int
)
