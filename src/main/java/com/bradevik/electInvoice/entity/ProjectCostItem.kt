/*
 * Holds a project cost with numeric car and trip costs and its type entries.
 */
package com.bradevik.electInvoice.entity

data class ProjectCostItem(
    val carCost: Double,
    val id: String,
    val projectItemId: String,
    val tripCost: Double,
    val typeList: List<ProjectCostTypeEntity>
)
