/*
 * Fetches user details and two apply counts from ApiService. Each call runs on Dispatchers.IO, so
 * callers suspend instead of blocking their thread.
 */
package com.bradevik.electInvoice.ui.personal

import com.bradevik.electInvoice.entity.UserDetailBean
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class MineRepository(private val api: ApiService) {
    suspend fun getDetailedUserInfo(): UserDetailBean = withContext(Dispatchers.IO) {
        api.getDetailedUserInfo()
    }

    /**
     * Both counts are returned unparsed as a raw ResponseBody.
     */
    suspend fun getNewApplyCount(companyId: Int): ResponseBody = withContext(Dispatchers.IO) {
        api.getNewApplyCount(companyId)
    }

    suspend fun getMyApplyCount(): ResponseBody = withContext(Dispatchers.IO) {
        api.getMyApplyCount()
    }
}
