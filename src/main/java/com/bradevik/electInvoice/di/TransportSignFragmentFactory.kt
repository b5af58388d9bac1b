/*
 * Supplies Koin with a new TransportSignFragment on every invocation, taking no input from the
 * scope or the definition parameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.home.TransportSignFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TransportSignFragmentFactory : (Scope, DefinitionParameters) -> TransportSignFragment {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TransportSignFragment()
}
