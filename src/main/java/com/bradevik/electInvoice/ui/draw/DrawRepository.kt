/*
 * Wraps three ApiService calls so that each runs on the IO dispatcher, which lets callers suspend
 * from the main thread. The calls add a construction site, add an earth site, or audit a site by
 * id.
 */
package com.bradevik.electInvoice.ui.draw

import com.bradevik.electInvoice.entity.AddResponseBean
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawRepository(private val api: ApiService) {

    suspend fun addConsSite(bean: ConsAddBean): AddResponseBean {
        return withContext(Dispatchers.IO) { api.addConstructionSite(bean) }
    }

    suspend fun addEarthSite(bean: EarthAddBean): AddResponseBean {
        return withContext(Dispatchers.IO) { api.addEarthSite(bean) }
    }

    /**
     * Whatever verify returns is discarded, but its exceptions still reach the caller through
     * withContext.
     */
    suspend fun auditSite(id: String) {
        withContext(Dispatchers.IO) { api.verify(id) }
    }

}
