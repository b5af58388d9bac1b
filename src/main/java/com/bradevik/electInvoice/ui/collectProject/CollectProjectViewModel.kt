/*
 * Exposes a paged stream of collected projects for the given filters, using the shared
 * constPagerConfig.
 */
package com.bradevik.electInvoice.ui.collectProject

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingData
import com.bradevik.electInvoice.entity.CollectProjectResult
import com.bradevik.electInvoice.ui.app.constPagerConfig
import kotlinx.coroutines.flow.Flow

class CollectProjectViewModel(private val repository: CollectProjectRepository) : ViewModel() {

    fun getCollectedProject(
        companyId: String, text: String, type: Int,
        userId: String,size: Int
    ): Flow<PagingData<CollectProjectResult>> = Pager(constPagerConfig) {
        // The pager calls this factory for a fresh paging source each time it needs one, such as
        // after a refresh.
        CollectedProjectPagingSource(repository,companyId, text, type,userId, size)
    }.flow

}
