/*
 * Creates the PosNegDialogFragment via a Koin definition function of scope and parameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.util.PosNegDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PosNegDialogFragmentDefinition : Function2<Scope, DefinitionParameters, PosNegDialogFragment> {
    /**
     * Both arguments are ignored, and every call returns a new instance.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PosNegDialogFragment =
            PosNegDialogFragment()
}
