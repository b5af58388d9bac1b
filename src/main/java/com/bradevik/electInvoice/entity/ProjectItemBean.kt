/*
 * Plain holder of an item's id, distance, project, site and costs.
 */
package com.bradevik.electInvoice.entity

data class ProjectItemBean(
    val id: String,

    val distance: Double,
    val projectId: String,
    val siteId: String,
    val costList: List<ProjectCostItem>,

)
