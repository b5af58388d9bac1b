/*
 * When invoked, looks up the TransportSignViewModel shared with the fragment's host activity
 * through Koin, forwarding the optional qualifier and parameters, and returns it as a ViewModel.
 */
package com.bradevik.electInvoice.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedTransportSignViewModelProvider(fragment: Fragment, qualifier: Qualifier?, parameters: ParametersDefinition?):
    () -> ViewModel by { fragment.getSharedViewModel(qualifier = qualifier, parameters = parameters, clazz = TransportSignViewModel::class) }
