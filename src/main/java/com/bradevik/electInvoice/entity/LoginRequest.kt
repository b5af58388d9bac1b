/*
 * Immutable pair of phone number and SMS code, both required and non-null.
 */
package com.bradevik.electInvoice.entity

data class LoginRequest(
    val phoneNo: String,
    val smsCode: String
)
