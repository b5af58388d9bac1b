/*
 * Koin definition function that builds an OutRepository over the scope's ApiService.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.home.out.OutRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OutRepositoryDefinition : Function2<Scope, DefinitionParameters, OutRepository> {
    /**
     * Each call makes a new repository; parameters are ignored, and an unresolvable ApiService
     * causes failure.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OutRepository = OutRepository(scope.get<ApiService>())
}
