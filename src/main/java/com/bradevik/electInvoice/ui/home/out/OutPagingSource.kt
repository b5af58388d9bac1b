/*
 * Loads Out projects page by page for Paging 3, starting at page 1 and asking
 * OutRepository.getOutProjects for each page number. Each load is logged with its key and the
 * result size.
 */
package com.bradevik.electInvoice.ui.home.out

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bradevik.electInvoice.entity.Project

class OutPagingSource(private val repository: OutRepository) :
    PagingSource<Int, Project>() {
    // No anchor is kept, so a refresh starts again from page 1.
    override fun getRefreshKey(state: PagingState<Int, Project>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Project> {
        val page: Int = params.key ?: 1
        // The key that is logged is null on the first load, even though page 1 is requested.
        Log.d(" OutPagingSource","params +"+ params.key)
        // Stops at the first empty page because nextKey becomes null. Page 1 has no previous key.
        return try {
            /**
             * 通过 params 获取当前加载页，
             * 调用仓库层分页数据加载接口获取分页加载后的数据并返回
             */
            val list = repository.getOutProjects(page)

            /**
             * 通过 LoadResult.Page 返回分页加载后的数据
             */
            LoadResult.Page(
                data = list?: mutableListOf(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (list.isNotEmpty()) page + 1 else null
            ).also { Log.d(" OutPagingSource","size "+list?.size) }
        } catch (e: Exception) {
            // Failures are returned as an error result and are not rethrown.
            LoadResult.Error(e)
        }
    }
}
