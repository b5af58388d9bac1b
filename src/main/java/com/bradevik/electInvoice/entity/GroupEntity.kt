/*
 * Pairs a group's header and footer text with its ordered children.
 */
package com.bradevik.electInvoice.entity

data class GroupEntity(val header: String, val footer: String, val children: List<ChildEntity>)
