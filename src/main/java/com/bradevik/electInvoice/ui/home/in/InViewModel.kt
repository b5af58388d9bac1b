/*
 * Exposes the In projects as a paged Flow, using constPagerConfig and InPagingSource over the
 * injected repository.
 */
package com.bradevik.electInvoice.ui.home.`in`

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingData
import com.bradevik.electInvoice.entity.Project
import com.bradevik.electInvoice.ui.app.constPagerConfig
import kotlinx.coroutines.flow.Flow

class InViewModel(
    private val repository: InRepository
) : ViewModel() {

    private val _projects = MutableLiveData<List<Project>>(mutableListOf())
    val projects: LiveData<List<Project>> = _projects

    fun getProjectsPaged(): Flow<PagingData<Project>> {
        // Each call builds a new Pager with its own flow. The factory creates a fresh
        // InPagingSource after every invalidation, because a PagingSource cannot be reused.
        return Pager(
            config = constPagerConfig,
            pagingSourceFactory = {
                InPagingSource(repository)
            }
        ).flow
    }
}
