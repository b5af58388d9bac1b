/*
 * Holds a required company role id plus an optional id and user application id, both null by
 * default.
 */
package com.bradevik.electInvoice.entity

data class RoleBean(
    val companyRoleId: Int,
    val id: Int? = null,
    val userApplicationId: Int? = null
)
