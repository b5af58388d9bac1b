/*
 * Holds one company record; only districtId and name must be given, and the rest default to empty
 * or null.
 */
package com.bradevik.electInvoice.entity

data class CompanyInfo (
        val createTime: String = "",
        val createUserId: String = "",
        val districtId: String,
        val id: Int? =null,

        val name: String,
        val tenantId: String = "",
        val updateTime: String = "",
        val updateUserId: String = "",
)
