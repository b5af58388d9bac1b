/*
 * Exposes cargo types as a cold flow, where each collection calls the repository once and emits
 * its single list.
 */
package com.bradevik.electInvoice.ui.unload.setting

import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.CargoTypeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CargoViewModel(private val repository: CargoRepository) : ViewModel() {
    fun getCargoTypes(): Flow<List<CargoTypeBean>> = flow {
        emit(repository.getCargoTypes())
    }
}
