/*
 * Koin definition function that builds a CollectProjectViewModel, passing in the
 * CollectProjectRepository that the given scope resolves.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.collectProject.CollectProjectRepository
import com.bradevik.electInvoice.ui.collectProject.CollectProjectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CollectProjectViewModelDefinition : Function2<Scope, DefinitionParameters, CollectProjectViewModel> {
    /**
     * The definition parameters go unused; the repository must be registered in Koin, or scope.get
     * throws before the view model is built.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = CollectProjectViewModel(
        scope.get<CollectProjectRepository>()
    )
}
