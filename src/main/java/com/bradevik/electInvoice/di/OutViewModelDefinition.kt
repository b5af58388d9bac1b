/*
 * Koin definition function that builds an OutViewModel, injecting the OutRepository resolved from
 * the scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.out.OutRepository
import com.bradevik.electInvoice.ui.home.out.OutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutViewModelDefinition : Function2<Scope, DefinitionParameters, OutViewModel> {
    /**
     * Only the scope is used; a missing OutRepository definition makes scope.get throw on each
     * call.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = OutViewModel(
        scope.get<OutRepository>()
    )
}
