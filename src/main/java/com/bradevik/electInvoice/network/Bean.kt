/*
 * Body for ApiService.bindVehicle, holding an optional vehicle id that defaults to null.
 */
package com.bradevik.electInvoice.network

data class Bean(val vehicleId: Int? = null)
