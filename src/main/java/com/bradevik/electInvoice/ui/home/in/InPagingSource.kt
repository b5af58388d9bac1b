/*
 * Loads In projects page by page for Paging 3, numbering pages from 1 and passing each number
 * straight to InRepository.getInProjects.
 */
package com.bradevik.electInvoice.ui.home.`in`

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bradevik.electInvoice.entity.Project

class InPagingSource(private val repository: InRepository) :
    PagingSource<Int, Project>() {
    // No anchor is kept, so a refresh starts again from page 1.
    override fun getRefreshKey(state: PagingState<Int, Project>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Project> {
        val page: Int = params.key ?: 1
        return try {
            // The first empty page ends paging, because nextKey becomes null. Page 1 gets no
            // prevKey.
            val list = repository.getInProjects(page)
            /**
             * 通过 LoadResult.Page 返回分页加载后的数据
             */
            LoadResult.Page(
                data = list,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (list.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception becomes an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
