/*
 * Creates an InRepository for Koin from the ApiService available in the resolving scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.home.`in`.InRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InRepositoryDefinition : Function2<Scope, DefinitionParameters, InRepository> {
    /**
     * Parameters are ignored, and resolution fails when no ApiService can be supplied.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InRepository = InRepository(scope.get<ApiService>())
}
