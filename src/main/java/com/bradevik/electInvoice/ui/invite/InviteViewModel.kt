/*
 * Submits an invite request body through the repository inside a cold Flow, so the call runs again
 * on every collection.
 */
package com.bradevik.electInvoice.ui.invite

import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.AddInviteBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class InviteViewModel(private val repository: AddInviteRepository) : ViewModel() {
    fun addInvite(requestBody: RequestBody): Flow<AddInviteBean> = flow {
        emit(repository.addInvite(requestBody))
    }

}
