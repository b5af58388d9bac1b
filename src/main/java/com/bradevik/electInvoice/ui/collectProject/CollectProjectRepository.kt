/*
 * Fetches one page of favorites from the API on the IO dispatcher and returns the response's list.
 */
package com.bradevik.electInvoice.ui.collectProject

import android.util.Log
import com.bradevik.electInvoice.entity.CollectProjectResult
import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.network.RequestParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectProjectRepository(private val api: ApiService)  {

    suspend fun loadPageCollectProject(
        companyId: String, text: String, type: Int,
        userId: String,page: Int,   size: Int
    ): List<CollectProjectResult>? {

        return withContext(Dispatchers.IO) {
            Log.d(
                "CollectProjectRepository",
                "page $page size $size  type $type companyId $companyId"
            )
            // Every request asks for 10 items, whatever size is passed; size only appears in the
            // log.
            val mParam = RequestParam(
                page = page,
                userId = userId,
                size = 10,
                companyId = companyId,
                text = text,
                type = type
            )
            // Exceptions from the call reach the caller, where the paging source turns them into
            // an error result.
            api.queryFavorites(mParam).list
        }
    }
}
