/*
 * Exposes bill projects as a paged Flow: each call builds a new Pager with the shared pager
 * config, whose factory creates a SignProjectPagingSource over the repository, query and role.
 */
package com.bradevik.electInvoice.ui.sign

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingData
import com.bradevik.electInvoice.entity.BillProject
import com.bradevik.electInvoice.entity.BillProjectQuery
import com.bradevik.electInvoice.ui.app.constPagerConfig
import kotlinx.coroutines.flow.Flow

class SignViewModel(private val repository: SignRepository) : ViewModel() {

    fun getProjects(billProjectQuery: BillProjectQuery, role: String): Flow<PagingData<BillProject>> {
        return Pager(
            config = constPagerConfig,
            pagingSourceFactory = {
                SignProjectPagingSource(repository, billProjectQuery, role)
            }
        ).flow
    }
}
