/*
 * Loads the earth sites near a location from the API on the IO dispatcher and returns the list
 * from the response.
 */
package com.bradevik.electInvoice.ui.dump

import com.bradevik.electInvoice.entity.EarthSiteBean
import com.bradevik.electInvoice.entity.SiteQueryBean
import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.util.ConfigConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 工地相关的数据操作（抛物土方）
 * */
class DumpRepository(private val api: ApiService) {

    /**
     * 根据经纬度获取工地列表  注意lngLat
     */
    suspend fun getEarthSites(lngLat: String): List<EarthSiteBean> = withContext(Dispatchers.IO) {
        // The query sends the longitude-latitude string as content, type "1", and the company id
        // from ConfigConstant.compId.
        val body = SiteQueryBean(
            companyId = ConfigConstant.compId, content = lngLat, type = "1"
        )
        api.getEarthSiteData(body)
            .list
    }
}
