/*
 * Koin definition function that builds a PrintViewModel around the PrintRepository looked up in
 * the scope passed in.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.print.PrintRepository
import com.bradevik.electInvoice.ui.print.PrintViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrintViewModelDefinition : Function2<Scope, DefinitionParameters, PrintViewModel> {
    /**
     * Runtime parameters are ignored; if the repository is not registered, scope.get throws and no
     * view model is made.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = PrintViewModel(
        scope.get<PrintRepository>()
    )
}
