/*
 * Exposes the Out projects as a paged Flow, built from constPagerConfig and OutPagingSource over
 * the injected repository.
 */
package com.bradevik.electInvoice.ui.home.out

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingData
import com.bradevik.electInvoice.entity.Project
import com.bradevik.electInvoice.ui.app.constPagerConfig
import kotlinx.coroutines.flow.Flow

class OutViewModel(
    private val repository: OutRepository
) : ViewModel() {

    private val _projects = MutableLiveData<List<Project>>(mutableListOf())
    val projects: LiveData<List<Project>> = _projects

    /**
     * Every call returns a new Pager flow. The factory builds a new OutPagingSource each time the
     * previous source is invalidated.
     */
    fun getProjectsPaged(): Flow<PagingData<Project>> = Pager(
        config = constPagerConfig,
        pagingSourceFactory = {
            OutPagingSource(repository)
        }
    ).flow

}
