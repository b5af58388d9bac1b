/*
 * Koin definition function that builds a SiteViewModel from the ConstructionSiteRepository
 * resolved in the calling scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.site.ConstructionSiteRepository
import com.bradevik.electInvoice.ui.site.SiteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SiteViewModelDefinition : Function2<Scope, DefinitionParameters, SiteViewModel> {
    /**
     * The parameters go unused; if no ConstructionSiteRepository is registered, scope.get throws
     * before the view model is built.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = SiteViewModel(
        scope.get<ConstructionSiteRepository>()
    )
}
