/*
 * When invoked, resolves AppViewModel through Koin's getSharedViewModel on the given fragment. The
 * instance therefore comes from the hosting activity's ViewModelStore and is shared with other
 * fragments of that activity. The qualifier and parameters are optional.
 */
package com.bradevik.electInvoice.ui.draw

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.ui.app.AppViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SharedAppViewModelInitializer(
    private val sharedFragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return sharedFragment.getSharedViewModel(
            AppViewModel::class,
            qualifier,
            parameters
        )
    }

}
