/*
 * Creates the ValidDateDialogFragment via a Koin definition taking scope and parameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.addProject.ValidDateDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidDateDialogFragmentDefinition : Function2<Scope, DefinitionParameters, ValidDateDialogFragment> {
    /**
     * No argument is read, so each invocation returns a fresh fragment.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ValidDateDialogFragment =
            ValidDateDialogFragment()
}
