/*
 * A signed bill with its items, company, driver, vehicle, shift and price.
 */
package com.bradevik.electInvoice.entity

/**
 * Every field has a default, numbers 0 and the rest null, so it can be built with no arguments.
 */
data class BillSignBean(
    val billItemList: List<BillItem>? = null,
    val companyId: Int = 0,
    val companyName: String? = null,
    val driverId: Int = 0,
    val driverName: String? = null,
    val id: String? = null,
    val number: String? = null,
    val offlineId: String? = null,
    val plateNumber: String? = null,
    val price: Double = 0.0,
    val projectId: Int = 0,
    val shiftId: Int = 0,
    val signTime: String? = null,
    val vehicleId: Int = 0,
)
