/*
 * Koin definition function that builds a MineViewModel around the MineRepository looked up in the
 * calling scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.personal.MineRepository
import com.bradevik.electInvoice.ui.personal.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MineViewModelDefinition : Function2<Scope, DefinitionParameters, MineViewModel> {
    /**
     * The parameters are unused; if no MineRepository is registered, scope.get throws before
     * construction.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = MineViewModel(
        scope.get<MineRepository>()
    )
}
