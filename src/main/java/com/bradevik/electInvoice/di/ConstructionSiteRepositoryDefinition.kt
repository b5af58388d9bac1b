/*
 * Produces a ConstructionSiteRepository for Koin, passing it the ApiService found in the scope
 * that requests it.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.site.ConstructionSiteRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConstructionSiteRepositoryDefinition : Function2<Scope, DefinitionParameters, ConstructionSiteRepository> {
    /**
     * Parameters play no part, and an unresolvable ApiService makes this definition fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConstructionSiteRepository = ConstructionSiteRepository(scope.get<ApiService>())
}
