/*
 * Loads BillProject lists page by page from SignRepository, numbering pages from 1 and passing the
 * same query and role on every request.
 */
package com.bradevik.electInvoice.ui.sign

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.bradevik.electInvoice.entity.BillProject
import com.bradevik.electInvoice.entity.BillProjectQuery

class SignProjectPagingSource(
    private val repository: SignRepository,
    private val billProjectQuery: BillProjectQuery,
    private val role: String
) : PagingSource<Int, BillProject>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillProject> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        Log.d(" SignProjectPagingSource", "params + ${params.key}")
        return try {
            Log.d(" SignProjectPagingSource", "getProjectList")
            val response = repository.getProjectList(page, billProjectQuery, role)
            // A null response becomes an empty page, which also ends paging.
            val data = response ?: arrayListOf()

            Log.d(" SignProjectPagingSource", "size ${data.size}")
            // On page 3 with items, prevKey is 2 and nextKey is 4. On an empty page 3, nextKey is
            // null, so no further page is requested.
            LoadResult.Page(
                data = data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // A repository failure becomes an error result that Paging reports, instead of an
            // exception leaving load.
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, BillProject>): Int? = null
}
