/*
 * Loads the construction sites near a coordinate string on the IO dispatcher, sending the
 * configured company id with that string to the API and returning the list from the response.
 */
package com.bradevik.electInvoice.ui.site

import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.entity.SiteQueryBean
import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.util.ConfigConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConstructionSiteRepository(private val api: ApiService) {

    suspend fun getConstructionSites(lngLat: String): List<SiteBean> {
        return withContext(Dispatchers.IO) {
            api.getConsSiteData(
                SiteQueryBean(
                    ConfigConstant.compId,
                    lngLat
                )
            ).list
        }
    }
}
