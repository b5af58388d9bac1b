/*
 * Koin definition function that builds an InviteViewModel, supplying the AddInviteRepository
 * resolved from the scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.invite.AddInviteRepository
import com.bradevik.electInvoice.ui.invite.InviteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteViewModelDefinition : Function2<Scope, DefinitionParameters, InviteViewModel> {
    /**
     * Runtime parameters are ignored; the repository must be registered in Koin, or scope.get
     * throws here.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = InviteViewModel(
        scope.get<AddInviteRepository>()
    )
}
