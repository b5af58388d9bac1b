/*
 * Immutable data class grouping six request values; equality compares all of them.
 */
package com.bradevik.electInvoice.entity

data class CollectProjectRequest(
    val companyId: String,
    val text: String,
    val type: Int,
    val userId: String,
    val page: Int,
    val size: Int
)
