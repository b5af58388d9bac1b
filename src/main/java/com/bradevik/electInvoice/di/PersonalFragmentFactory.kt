/*
 * Koin definition function that creates a fresh PersonalFragment per invocation; the scope and
 * definition parameters are left unused.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.personal.PersonalFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalFragmentFactory : (Scope, DefinitionParameters) -> PersonalFragment {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PersonalFragment()
}
