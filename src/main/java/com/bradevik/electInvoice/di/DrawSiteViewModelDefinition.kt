/*
 * Koin definition function that builds a DrawSiteViewModel, injecting the DrawRepository resolved
 * from the scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.draw.DrawRepository
import com.bradevik.electInvoice.ui.draw.DrawSiteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DrawSiteViewModelDefinition : Function2<Scope, DefinitionParameters, DrawSiteViewModel> {
    /**
     * Only the scope is used; if no DrawRepository is registered, scope.get throws and nothing is
     * built.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = DrawSiteViewModel(
        scope.get<DrawRepository>()
    )
}
