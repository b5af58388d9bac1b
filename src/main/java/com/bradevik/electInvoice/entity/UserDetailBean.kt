/*
 * User profile data in which only isAuth cannot be null.
 */
package com.bradevik.electInvoice.entity

data class UserDetailBean(
    val avatar: String?,
    val isAuth: Boolean,
    val name: String?,
    val phoneNo: String?
)
