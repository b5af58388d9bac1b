/*
 * Provides Koin with a CommonDialogRepository whose only dependency, the ApiService, comes from
 * the scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.common.CommonDialogRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CommonDialogRepositoryDefinition : Function2<Scope, DefinitionParameters, CommonDialogRepository> {
    /**
     * Injection-time parameters are ignored, and resolution fails if the scope has no ApiService
     * binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommonDialogRepository = CommonDialogRepository(scope.get<ApiService>())
}
