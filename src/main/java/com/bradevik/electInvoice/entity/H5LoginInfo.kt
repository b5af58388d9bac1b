/*
 * Mutable holder for login session details: tokens, base URL, user and company identifiers, roles
 * and menus; every field defaults to null, so it can start empty.
 */
package com.bradevik.electInvoice.entity

data class H5LoginInfo(
    var token: String? = null,
    var baseUrl: String? = null,
    var phoneNo: String? = null,
    var id: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var companyId: String? = null,
    var orgId: Int? = null,
    var height: Int? = null,
    var companyName: String? = null,
    var refreshToken: String? = null,
    var appName: String? = null,
    var appVersion: String? = null,
    var bluetoothName: String? = null,
    var roleName: List<String>? = null,
    var roles: List<RoleInfo>? = null,
    var menus: List<MenuInfo>? = null
)
