/*
 * Creates an AddProjectRepository for Koin, handing it the ApiService that the requesting scope
 * resolves.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.addProject.AddProjectRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddProjectRepositoryDefinition : Function2<Scope, DefinitionParameters, AddProjectRepository> {
    /**
     * Any parameters passed at injection time are unused, so only the scope decides which
     * ApiService is used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddProjectRepository = AddProjectRepository(scope.get<ApiService>())
}
