/*
 * Type entry with group and code fields, all nullable and defaulting to null.
 */
package com.bradevik.electInvoice.entity

data class BaseTypeInfo(val id: String? = null,
                        val groupId: String? = null,
                        val groupName: String? = null,
                        val code: String? = null,
                        val name: String? = null)
