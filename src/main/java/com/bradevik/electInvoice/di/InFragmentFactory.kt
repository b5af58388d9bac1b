/*
 * Koin definition function that ignores the scope and builds an InFragment by passing the first
 * definition parameter to InFragment.instance.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.`in`.InFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InFragmentFactory : (Scope, DefinitionParameters) -> InFragment {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = InFragment.instance(parameters.component1())
}
