/*
 * Supplies a CargoViewModel as a zero-argument function through Koin, bound to the given owner's
 * ViewModelStore, so repeated calls with one owner return the same instance.
 */
package com.bradevik.electInvoice.ui.unload.setting

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 获取CargoViewModel实例
 */
class CargoViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CargoViewModel {
    override fun invoke(): CargoViewModel {
        return owner.getViewModel(CargoViewModel::class, qualifier, parameters)
    }
}
