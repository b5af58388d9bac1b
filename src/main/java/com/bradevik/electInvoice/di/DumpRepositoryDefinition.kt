/*
 * Builds a DumpRepository for Koin, giving it the ApiService resolved from the calling scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.dump.DumpRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DumpRepositoryDefinition : Function2<Scope, DefinitionParameters, DumpRepository> {
    /**
     * Definition parameters are unused, and a missing ApiService binding makes this resolution
     * fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DumpRepository = DumpRepository(scope.get<ApiService>())
}
