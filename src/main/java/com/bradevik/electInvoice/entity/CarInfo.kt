/*
 * Immutable vehicle record with plate, type, capacity, status and driver name.
 */
package com.bradevik.electInvoice.entity

data class CarInfo(
    val capacity: Double,
    val driverName: String,
    val id: Int,
    val plateNumber: String,
    val status: Int,
    val type: String,
    val typeName: String
)
