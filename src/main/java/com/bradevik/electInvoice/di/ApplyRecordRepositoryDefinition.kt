/*
 * Acts as a Koin definition function that builds an ApplyRecordRepository over the scope's
 * ApiService.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.start.ApplyRecordRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApplyRecordRepositoryDefinition : Function2<Scope, DefinitionParameters, ApplyRecordRepository> {
    /**
     * Each invocation constructs a new repository; parameters are ignored, and a missing
     * ApiService makes resolution fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplyRecordRepository = ApplyRecordRepository(scope.get<ApiService>())
}
