/*
 * Builds a CargoRepository for Koin, wiring in the ApiService obtained from the resolving scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.unload.setting.CargoRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CargoRepositoryDefinition : Function2<Scope, DefinitionParameters, CargoRepository> {
    /**
     * Parameters are unused, and the call fails if no ApiService can be resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CargoRepository = CargoRepository(scope.get<ApiService>())
}
