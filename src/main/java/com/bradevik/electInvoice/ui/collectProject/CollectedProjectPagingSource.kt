/*
 * Loads collected projects page by page through the repository, with integer page keys starting at
 * 1. Each load fetches the current page and wraps the list in a Paging page. Any exception becomes
 * an error result instead.
 */
package com.bradevik.electInvoice.ui.collectProject

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bradevik.electInvoice.entity.CollectProjectResult

class CollectedProjectPagingSource(
    private val repository: CollectProjectRepository,
    private val companyId: String,
    private val text: String,
    private val type: Int,
    private val userId: String,
    private val size: Int
) : PagingSource<Int, CollectProjectResult>(
) {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollectProjectResult> =
        try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            // A null list is treated as empty, which ends paging.
            val result = repository.loadPageCollectProject(
                companyId, text, type,
                userId,page, size
            ) ?: mutableListOf()
            Log.d("CollectedProjectPagingSource", "loadPageCollectProject page $page size ${result.size}")
            // For example, page 3 with results gives prevKey 2 and nextKey 4, while an empty page
            // 3 gives nextKey null and loading stops.
            LoadResult.Page(
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (result.isNotEmpty()) page + 1 else null,
                data = result
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, CollectProjectResult>): Int? = null
}
