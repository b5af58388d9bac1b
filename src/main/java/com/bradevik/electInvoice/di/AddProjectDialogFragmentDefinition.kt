/*
 * Builds the add-project dialog fragment as a Koin definition function of scope and parameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddProjectDialogFragmentDefinition : Function2<Scope, DefinitionParameters, AddProjectDialogFragment> {
    /**
     * Returns a new instance on every call and ignores both arguments.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AddProjectDialogFragment =
            AddProjectDialogFragment()
}
