/*
 * Builds a new ChooseIdentityViewModel as a Koin definition function; it takes no dependencies, so
 * the scope and parameters are ignored.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.start.ChooseIdentityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChooseIdentityViewModelDefinition : Function2<Scope, DefinitionParameters, ChooseIdentityViewModel> {
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = ChooseIdentityViewModel(

    )
}
