/*
 * Koin definition function that builds an ApplyRecordViewModel around the ApplyRecordRepository it
 * looks up in the calling scope.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.start.ApplyRecordRepository
import com.bradevik.electInvoice.ui.start.ApplyRecordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplyRecordViewModelDefinition : Function2<Scope, DefinitionParameters, ApplyRecordViewModel> {
    /**
     * The repository is looked up each time this runs; if none is registered, scope.get throws and
     * no view model is made.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = ApplyRecordViewModel(
        scope.get<ApplyRecordRepository>()
    )
}
