/*
 * Koin definition function that builds a TransportSignViewModel, handing it the
 * TransportSignRepository resolved from the given scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.TransportSignRepository
import com.bradevik.electInvoice.ui.home.TransportSignViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransportSignViewModelDefinition : Function2<Scope, DefinitionParameters, TransportSignViewModel> {
    /**
     * Runtime parameters are ignored; the repository is looked up on each call, and scope.get
     * throws if it has no definition.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = TransportSignViewModel(
        scope.get<TransportSignRepository>()
    )
}
