/*
 * Koin definition function returning a new ProjectManageFragment each time it is invoked, with the
 * scope and parameters left unused.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.ProjectManageFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProjectManageFragmentFactory : (Scope, DefinitionParameters) -> ProjectManageFragment {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProjectManageFragment()
}
