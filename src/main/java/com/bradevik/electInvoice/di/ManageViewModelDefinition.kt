/*
 * Builds a new ManageViewModel as a Koin definition function; it needs no dependencies, so the
 * scope and parameters are ignored.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.ManageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManageViewModelDefinition : Function2<Scope, DefinitionParameters, ManageViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = ManageViewModel(

    )
}
