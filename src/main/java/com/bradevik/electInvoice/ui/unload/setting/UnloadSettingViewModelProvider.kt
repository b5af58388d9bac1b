/*
 * Supplies an UnloadSettingViewModel as a zero-argument function through Koin, scoped to the given
 * owner's ViewModelStore, so calls with the same owner share one instance.
 */
package com.bradevik.electInvoice.ui.unload.setting

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 获取UnloadSettingViewModel实例
 */
class UnloadSettingViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UnloadSettingViewModel {
    override fun invoke(): UnloadSettingViewModel {
        return owner.getViewModel(UnloadSettingViewModel::class, qualifier, parameters)
    }
}
