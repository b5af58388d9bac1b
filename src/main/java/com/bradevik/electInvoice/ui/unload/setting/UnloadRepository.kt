/*
 * Passes an EarthAddBean to the API service's addEarthSite on the IO dispatcher and returns its
 * AddResponseBean unchanged, and any exception propagates to the caller.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.entity.AddResponseBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnloadRepository(private val api: ApiService) {
    suspend fun addDumpPoint(bean: EarthAddBean): AddResponseBean =
        withContext(Dispatchers.IO) {
            api.addEarthSite(bean)
        }
}
