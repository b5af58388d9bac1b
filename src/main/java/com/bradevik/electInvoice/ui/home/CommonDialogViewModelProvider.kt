package com.bradevik.electInvoice.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.bradevik.electInvoice.ui.common.CommonDialogViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Koin 注入的 CommonDialogViewModel
 */
class CommonDialogViewModelProvider(owner: ViewModelStoreOwner, qualifier: Qualifier?, parameters: ParametersDefinition?):
    () -> ViewModel by { owner.getViewModel(CommonDialogViewModel::class, qualifier, parameters) }
