/*
 * Builds a new AddRemarkViewModel as a Koin definition function; it needs no dependencies, so the
 * scope and parameters go unused.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddRemarkViewModelDefinition : Function2<Scope, DefinitionParameters, AddRemarkViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = AddRemarkViewModel(

    )
}
