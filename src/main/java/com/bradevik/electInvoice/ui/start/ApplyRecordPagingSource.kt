/*
 * Loads apply records for the Paging library through the repository, using integer page numbers as
 * keys starting at 1.
 */
package com.bradevik.electInvoice.ui.start

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.bradevik.electInvoice.entity.ApplyRecordBean

class ApplyRecordPagingSource(private val repository: ApplyRecordRepository) :
    PagingSource<Int, ApplyRecordBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ApplyRecordBean> {
        return try {
            val page = params.key ?: 1
            Log.d(" OutPagingSource", "params +" + params.key)
            // A null list counts as empty, which ends paging. Page 3 with 15 items gives prev 2
            // and next 4, while an empty page 3 gives next null.
            val list = repository.getApplyRecord(page) ?: arrayListOf()
            Log.d(" OutPagingSource", "size " + list.size)
            LoadResult.Page(
                data = list,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (list.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception is reported as a load error instead of being thrown.
            LoadResult.Error(e)
        }
    }

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, ApplyRecordBean>): Int? = null
}
