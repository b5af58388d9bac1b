/*
 * Provides Koin with a PrintRepository, wiring in the ApiService resolved from the requesting
 * scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.print.PrintRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PrintRepositoryDefinition : Function2<Scope, DefinitionParameters, PrintRepository> {
    /**
     * Parameters play no part, and resolution fails if the scope has no ApiService.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrintRepository = PrintRepository(scope.get<ApiService>())
}
