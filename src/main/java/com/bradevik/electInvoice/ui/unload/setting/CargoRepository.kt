/*
 * Wraps the API service to fetch cargo types on a background dispatcher.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.entity.CargoTypeBean
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CargoRepository(
    private val api: ApiService
) {
    /**
     * Switching to Dispatchers.IO inside lets callers invoke this from the main dispatcher.
     */
    suspend fun getCargoTypes(): List<CargoTypeBean> = withContext(Dispatchers.IO) {
        api.getEarthSiteCargoTypes().list   // only the list is returned
    }
}
