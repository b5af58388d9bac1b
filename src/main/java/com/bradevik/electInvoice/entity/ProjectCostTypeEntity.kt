/*
 * Ties one cost type, given as type and typeName, to a project cost by projectCostId.
 */
package com.bradevik.electInvoice.entity

data class ProjectCostTypeEntity(
    val id: String,
    val projectCostId: String,
    val type: String,
    val typeName: String
)
