/*
 * Produces a TransportSignRepository for Koin, handing it the ApiService obtained from the scope
 * that asks for it.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.home.TransportSignRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TransportSignRepositoryDefinition : Function2<Scope, DefinitionParameters, TransportSignRepository> {
    /**
     * Parameters are unused, and creating the repository fails when no ApiService can be resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransportSignRepository = TransportSignRepository(scope.get<ApiService>())
}
