/*
 * Resolves PrintViewModel through Koin's getSharedViewModel, which ties it to the fragment's host
 * activity, so other fragments of that activity get the same instance.
 */
package com.bradevik.electInvoice.ui.print

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PrintViewModelProvider(fragment: Fragment, qualifier: Qualifier, parameters: ParametersDefinition?) : Function0<ViewModel>{
    private val fragment: Fragment
    private val qualifier: Qualifier
    private val parameters: ParametersDefinition?
    override operator fun invoke(): ViewModel {
        return fragment.getSharedViewModel(PrintViewModel::class, qualifier, parameters)
    }

    init {
        this.fragment = fragment
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
