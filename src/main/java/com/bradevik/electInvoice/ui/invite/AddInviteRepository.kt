/*
 * Sends an invite request through the API on the IO dispatcher and returns its AddInviteBean
 * result.
 */
package com.bradevik.electInvoice.ui.invite

import com.bradevik.electInvoice.entity.AddInviteBean
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class AddInviteRepository(private val api:ApiService){
    /**
     * Exceptions from the API call are not caught here and propagate to the caller.
     */
    suspend fun addInvite(requestBody: RequestBody):AddInviteBean= withContext(Dispatchers.IO){
        api.addInvite(requestBody)
    }
}
