/*
 * Menu entry whose fields are all nullable and default to null, so MenuInfo() with no arguments is
 * valid.
 */
package com.bradevik.electInvoice.entity

data class MenuInfo(
    val code: String? = null,
    val icon: String? = null,
    val id: Int? = null,
    val level: Int? = null,
    val name: String? = null,
    val parentId: Int? = null,
    val sort: Int? = null
)
