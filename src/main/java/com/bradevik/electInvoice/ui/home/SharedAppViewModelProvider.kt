/*
 * When invoked, returns the AppViewModel that Koin shares between the given fragment and its host
 * activity, forwarding the optional qualifier and parameters, typed as a plain ViewModel.
 */
package com.bradevik.electInvoice.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.ui.app.AppViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedAppViewModelProvider(fragment: Fragment, qualifier: Qualifier?, parameters: ParametersDefinition?):
    () -> ViewModel by { fragment.getSharedViewModel(qualifier = qualifier, parameters = parameters, clazz = AppViewModel::class) }
