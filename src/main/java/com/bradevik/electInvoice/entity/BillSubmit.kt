/*
 * Bundles bill items with vehicle, driver, project, company and shift details, plus offline fields
 * and coordinates.
 */
package com.bradevik.electInvoice.entity

/**
 * Every property defaults to null or zero, so an empty instance can be built and filled in later.
 */
data class BillSubmit(
    var billItemList: List<BillItemList>? = null ,
    var plateNumber: String? = null,
    var vehicleId: Int? = 0 ,
    var driverName: String? = null,
    var driverId: String? = null,
    var projectId: Int? = 0 ,
    var companyName: String? = null,
    var shiftName: String? = null,
    var shiftId: Int? = 0,
    //    region 离线
    var offlineId: String? = null,
    var number: String? = null,
    var signTime: String? = null,
    var longitude: Double? = 0.0,
    var latitude: Double? = 0.0
)
