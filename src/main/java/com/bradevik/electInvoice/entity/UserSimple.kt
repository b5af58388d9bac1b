/*
 * Holds a user's name, plus a phone number and auth flag that default to empty and
 * unauthenticated.
 */
package com.bradevik.electInvoice.entity

data class UserSimple (
    val isAuth: Boolean = false,
    val name: String,
    val phoneNo: String = ""
)
