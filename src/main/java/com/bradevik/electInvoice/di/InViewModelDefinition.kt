/*
 * Koin definition function that builds an InViewModel around the InRepository looked up in the
 * calling scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.`in`.InRepository
import com.bradevik.electInvoice.ui.home.`in`.InViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InViewModelDefinition : Function2<Scope, DefinitionParameters, InViewModel> {
    /**
     * The parameters are unused; a missing InRepository definition makes scope.get throw on each
     * call.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = InViewModel(
        scope.get<InRepository>()
    )
}
