/*
 * Fetches one page of bill projects for a role from the API on the IO dispatcher, first writing
 * the page number and a fixed page size of 10 into the caller's query object.
 */
package com.bradevik.electInvoice.ui.sign

import com.bradevik.electInvoice.entity.BillProject
import com.bradevik.electInvoice.entity.BillProjectQuery
import com.bradevik.electInvoice.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignRepository(private val api: ApiService) {

    suspend fun getProjectList(
        page: Int,
        billProjectQuery: BillProjectQuery,
        role: String
    ): List<BillProject> {
        return withContext(Dispatchers.IO) {
            // The caller's query is changed in place, so after the call it still holds the last
            // requested page and size 10.
            billProjectQuery.page = page
            billProjectQuery.size = 10
            api.queryBillProjects(billProjectQuery, role).list
        }
    }
}
