/*
 * Koin definition function that constructs a DrawRepository on top of the scope's ApiService.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.draw.DrawRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DrawRepositoryDefinition : Function2<Scope, DefinitionParameters, DrawRepository> {
    /**
     * Parameters are ignored; if the scope cannot resolve an ApiService, creating the repository
     * fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DrawRepository = DrawRepository(scope.get<ApiService>())
}
