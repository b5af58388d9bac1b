/*
 * Supplies a Koin definition that constructs the RecognizePlateNoDialogFragment.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.scan.RecognizePlateNoDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecognizePlateNoDialogFragmentDefinition : Function2<Scope, DefinitionParameters, RecognizePlateNoDialogFragment> {
    /**
     * Both arguments are unused, so any parameters passed are dropped and a new fragment comes
     * back each time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RecognizePlateNoDialogFragment =
            RecognizePlateNoDialogFragment()
}
