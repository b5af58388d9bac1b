package com.bradevik.electInvoice.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.bradevik.electInvoice.ui.sign.SignViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Koin 注入的 SignViewModel
 */
class SignViewModelProvider(owner: ViewModelStoreOwner, qualifier: Qualifier?, parameters: ParametersDefinition?):
    () -> ViewModel by { owner.getViewModel(SignViewModel::class, qualifier, parameters) }
