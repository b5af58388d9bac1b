/*
 * Room row for table_project_detail; a cache_id of 0 lets Room assign the key.
 */
package com.bradevik.electInvoice.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_project_detail")
data class ProjectDetail(
    @PrimaryKey(autoGenerate = true) val cache_id: Long = 0,
    val type: Int,
    val link: String,
    val id: Int
)
