/*
 * Builds a SignRepository for Koin from the ApiService that the resolving scope provides.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.sign.SignRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SignRepositoryDefinition : Function2<Scope, DefinitionParameters, SignRepository> {
    /**
     * Definition parameters are ignored, and a missing ApiService binding makes this call fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignRepository = SignRepository(scope.get<ApiService>())
}
