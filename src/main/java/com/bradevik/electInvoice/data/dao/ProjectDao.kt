/*
 * Room DAO over table_out_project, read as a full list or as a paging source and written by a
 * plain insert or a replacing one.
 */
package com.bradevik.electInvoice.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradevik.electInvoice.data.entity.ProjectEntity

@Dao
interface ProjectDao {
    /**
     * Sorts id as text, so "9" comes before "10".
     */
    @Query("SELECT * from table_out_project order by id desc;")
    fun getList(): List<ProjectEntity>

    @Insert
    fun insertAll(vararg projects: ProjectEntity)

    @Query("select * from table_out_project")
    fun fetchAllOutProjectCache(): PagingSource<Int, ProjectEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun cacheOutProjects(projects: List<ProjectEntity>)
}
