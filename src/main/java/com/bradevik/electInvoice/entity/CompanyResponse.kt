/*
 * Holds a user's account details, access and refresh tokens, company identity, enabled state and
 * MenuInfo list; every field is required.
 */
package com.bradevik.electInvoice.entity

data class CompanyResponse (
        val id: Int,
        val name: String,
        val password: String,
        val avatar: String,
        val phoneNo: String,
        val token: String,
        val refreshToken: String,
        val companyId: Int,
        val companyName: String,
        val enabled: Boolean,
        val userName: String,
        val menus: List<MenuInfo>,
)
