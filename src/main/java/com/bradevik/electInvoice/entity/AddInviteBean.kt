/*
 * Holds one invite record: ids, timestamps, status, a reason and a role list.
 */
package com.bradevik.electInvoice.entity

/**
 * Only roleList must be passed; reason defaults to empty, other fields to null.
 */
data class AddInviteBean (
    val companyId: Int? = null,
    val createTime: String? = null,
    val createUserId: Int? = null,
    val id: Int? = null,
    val inviteUserId: Int? = null,
    val orgId: Int? = null,
    val reason: String? = "",
    val roleList: List<RoleBean>,
    val status: Int? = null,
    val updateTime: String? = null,
    val updateUserId: Int? = null
)
