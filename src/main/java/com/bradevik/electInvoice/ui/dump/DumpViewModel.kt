/*
 * Gives the UI nearby earth sites: a cold flow fetches them, and siteList holds the list shown.
 */
package com.bradevik.electInvoice.ui.dump

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.EarthSiteBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DumpViewModel(private val repository: DumpRepository) : ViewModel() {

    /**
     * 工地列表
     * */
    val siteList = MutableLiveData<List<EarthSiteBean>>(arrayListOf())


    fun fetchEarthSites(lngLat: String): Flow<List<EarthSiteBean>> = flow {
        // Each collection calls the repository again. The result is not stored in siteList here.
        emit(repository.getEarthSites(lngLat))
    }


}
