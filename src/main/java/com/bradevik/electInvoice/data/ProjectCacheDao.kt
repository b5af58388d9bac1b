/*
 * Room DAO over table_project_detail that offers a paging source reading the whole table, a bulk
 * insert that replaces rows on conflict, and a delete of every row.
 */
package com.bradevik.electInvoice.data

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProjectCacheDao {

    @Query("select * from table_project_detail")
    fun fetchAllHomeArticleCache(): PagingSource<Int, ProjectDetail>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun cacheHomeArticles(articles: List<ProjectDetail>)

    @Query("delete from table_project_detail")
    suspend fun clearHomeArticleCache()
}
