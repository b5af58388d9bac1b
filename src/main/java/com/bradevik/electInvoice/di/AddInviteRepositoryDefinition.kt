/*
 * Supplies Koin with an AddInviteRepository, built around the ApiService resolved from the scope
 * asking for it.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.ui.invite.AddInviteRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddInviteRepositoryDefinition : Function2<Scope, DefinitionParameters, AddInviteRepository> {
    /**
     * Definition parameters are ignored, and resolution fails when the scope cannot provide an
     * ApiService.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddInviteRepository = AddInviteRepository(scope.get<ApiService>())
}
