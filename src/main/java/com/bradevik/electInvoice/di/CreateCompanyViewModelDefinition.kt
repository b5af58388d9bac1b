/*
 * Builds a new CreateCompanyViewModel as a Koin definition function; it has no dependencies, so
 * neither the scope nor the parameters are read.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.start.CreateCompanyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateCompanyViewModelDefinition : Function2<Scope, DefinitionParameters, CreateCompanyViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = CreateCompanyViewModel(

    )
}
