/*
 * Koin definition function that builds a CommonDialogViewModel from the CommonDialogRepository
 * resolved out of the scope passed in.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.common.CommonDialogRepository
import com.bradevik.electInvoice.ui.common.CommonDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CommonDialogViewModelDefinition : Function2<Scope, DefinitionParameters, CommonDialogViewModel> {
    /**
     * Runtime parameters are ignored; whether each call gets a shared or a fresh repository
     * depends on how that repository is registered.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = CommonDialogViewModel(
        scope.get<CommonDialogRepository>()
    )
}
