/*
 * Koin definition function that creates an UnloadRepository around the scope's ApiService.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.unload.setting.UnloadRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UnloadRepositoryDefinition : Function2<Scope, DefinitionParameters, UnloadRepository> {
    /**
     * Parameters are ignored; if no ApiService is resolvable in the scope, this resolution fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnloadRepository = UnloadRepository(scope.get<ApiService>())
}
