/*
 * Holds the time range, flags, role and type that make up one sign project query.
 */
package com.bradevik.electInvoice.network

data class SignProjectQuery(
    val endTime: String,
    val isClosest: Int,
    val isNew: Int,
    val isWorking: Int,
    val roleId: String,
    val startTime: String,
    val type: Int
)
