/*
 * Immutable record of user, company, token, menu and role data; only companyId and userConfig can
 * be omitted, while other nullable fields still need explicit arguments.
 */
package com.bradevik.electInvoice.entity

data class LoginInfo(
    val companyName: String,
    val avatar: String,
    val phoneNo: String,
    val token: String,
    val companyId: Int? = null,
    val password: String,
    val name: String,
    val id: Int,
    val refreshToken: String,
    val isRegister: Boolean?,
    val orgId: Int?,
    val menus: List<MenuInfo>,
    val roleName: List<String>?,
    val roles: List<RoleInfo>?,
    val userConfig: UserConfig? = null
)
