/*
 * Constructs the ShowApplyRecordDialogFragment as a Koin definition function over scope and
 * parameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.start.ShowApplyRecordDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShowApplyRecordDialogFragmentDefinition : Function2<Scope, DefinitionParameters, ShowApplyRecordDialogFragment> {
    /**
     * Returns a new fragment on each call without reading either argument.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ShowApplyRecordDialogFragment =
            ShowApplyRecordDialogFragment()
}
