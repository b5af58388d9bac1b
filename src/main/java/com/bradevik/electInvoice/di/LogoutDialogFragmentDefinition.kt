/*
 * Creates the logout dialog fragment through a Koin definition function.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.LogoutDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogoutDialogFragmentDefinition : Function2<Scope, DefinitionParameters, LogoutDialogFragment> {
    /**
     * Scope and parameters go unused, and each invocation yields a new fragment.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LogoutDialogFragment =
            LogoutDialogFragment()
}
