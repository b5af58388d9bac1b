/*
 * When invoked, resolves DrawSiteViewModel through Koin against the given ViewModelStoreOwner. It
 * passes the optional qualifier and parameters, which both default to null.
 */
package com.bradevik.electInvoice.ui.draw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class DrawSiteViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return owner.getViewModel(DrawSiteViewModel::class, qualifier, parameters)
    }

}
