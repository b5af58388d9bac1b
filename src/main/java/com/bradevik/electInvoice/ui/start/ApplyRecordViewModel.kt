/*
 * Exposes the apply-record paging stream, built from the shared pager configuration and the
 * repository.
 */
package com.bradevik.electInvoice.ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingData
import com.bradevik.electInvoice.entity.ApplyRecordBean
import com.bradevik.electInvoice.ui.app.constPagerConfig
import kotlinx.coroutines.flow.Flow

class ApplyRecordViewModel(private val repository: ApplyRecordRepository) : ViewModel() {
    private val _records = MutableLiveData<List<ApplyRecordBean>>(arrayListOf())
    val projects: LiveData<List<ApplyRecordBean>> = _records

    /**
     * Each call builds a new Pager and flow. The factory makes a fresh PagingSource for each
     * generation, because a source cannot be reused after invalidation.
     */
    fun fetchApplyRecords(): Flow<PagingData<ApplyRecordBean>> = Pager(constPagerConfig) {
        ApplyRecordPagingSource(repository)
    }.flow

}
