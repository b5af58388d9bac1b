/*
 * Fetches one page of apply records by serializing a RecordPageRequest to JSON with Gson and
 * sending it to ApiService.getMyApply on the IO dispatcher.
 */
package com.bradevik.electInvoice.ui.start

import com.google.gson.Gson
import com.bradevik.electInvoice.entity.ApplyRecordBean
import com.bradevik.electInvoice.entity.RecordPageRequest
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApplyRecordRepository(private val api: ApiService) {

    suspend fun getApplyRecord(page: Int): List<ApplyRecordBean>? {
        return withContext(Dispatchers.IO) {
            // The response list may be null; the paging source turns that into an empty page.
            api.getMyApply(getRecordRequest(page)).list
        }
    }

    private fun getRecordRequest(page: Int): RequestBody {
        val json = Gson().toJson(
            RecordPageRequest(
                page, 15, arrayListOf(0)
            )
        )
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
