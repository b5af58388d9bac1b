/*
 * Wraps the repository's car lookup in a cold Flow that emits one list.
 */
package com.bradevik.electInvoice.ui.common

import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.CarInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommonDialogViewModel(private val repository: CommonDialogRepository) : ViewModel() {
    /**
     * The request runs only when the flow is collected, and each new collection repeats it.
     */
    suspend fun fetchCarInfo(keyWord: String): Flow<List<CarInfo>> = flow {
        val data = repository.fetchCarInfo(keyWord)
        emit(data)
    }
}
