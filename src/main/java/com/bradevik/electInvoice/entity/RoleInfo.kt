package com.bradevik.electInvoice.entity

/**
 * 租户角色关系
 */
data class RoleInfo(
    val code: String? = null,
    val tenantId: Int? = null,
    val name: String? = null,
    val id: Int? = null
)
