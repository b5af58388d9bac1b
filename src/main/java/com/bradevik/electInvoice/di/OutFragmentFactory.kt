/*
 * Koin definition function that ignores the scope and builds an OutFragment by handing the first
 * definition parameter to OutFragment.instance.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.out.OutFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OutFragmentFactory : (Scope, DefinitionParameters) -> OutFragment {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = OutFragment.instance(parameters.component1())
}
