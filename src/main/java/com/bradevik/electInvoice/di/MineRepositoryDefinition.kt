/*
 * Supplies Koin with a MineRepository constructed around the ApiService taken from the scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.personal.MineRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MineRepositoryDefinition : Function2<Scope, DefinitionParameters, MineRepository> {
    /**
     * Injection-time parameters are unused, and a missing ApiService makes resolution fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MineRepository = MineRepository(scope.get<ApiService>())
}
