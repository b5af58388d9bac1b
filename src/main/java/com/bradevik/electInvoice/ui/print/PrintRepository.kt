/*
 * Runs the ApiService sign-print update on Dispatchers.IO, so callers suspend instead of blocking
 * their thread.
 */
package com.bradevik.electInvoice.ui.print

import com.bradevik.electInvoice.network.ApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrintRepository(private val api: ApiService) {
    suspend fun updateSignPrint(id: String) = withContext(Dispatchers.IO) {
        api.updateSignPrint(id)
    }
}
