/*
 * Builds the apply-enter dialog fragment as a Koin definition, which is a function of scope and
 * parameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.start.ApplyEnterDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplyEnterDialogFragmentDefinition : Function2<Scope, DefinitionParameters, ApplyEnterDialogFragment> {
    /**
     * Neither argument is read, and every call constructs a new fragment.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ApplyEnterDialogFragment =
            ApplyEnterDialogFragment()
}
