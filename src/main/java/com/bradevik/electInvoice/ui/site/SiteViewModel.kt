/*
 * Supplies construction sites as a cold Flow: every collection calls the repository once and emits
 * its single result list, then completes.
 */
package com.bradevik.electInvoice.ui.site

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.SiteBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SiteViewModel(private val repository: ConstructionSiteRepository) : ViewModel() {
    companion object {
        const val TAG = "SiteViewModel"
    }

    /**
     * Starts as an empty list; nothing in this class writes to it.
     */
    var siteList: MutableLiveData<List<SiteBean>> = MutableLiveData(ArrayList())

    fun fetchConsInfo(lngLat: String): Flow<List<SiteBean>> {
        return flow {
            emit(repository.getConstructionSites(lngLat))
        }
    }

    /**
     * Only logs a message; its View parameter suits use as a click handler.
     */
    fun onBack(view: View) {
        Log.d(TAG, "返回上一页")
    }
}
