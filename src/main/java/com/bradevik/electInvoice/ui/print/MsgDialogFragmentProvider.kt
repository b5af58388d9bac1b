/*
 * Resolves a MsgDialogFragment from a Koin scope only when invoked, using the scope, qualifier and
 * optional parameters kept from construction.
 */
package com.bradevik.electInvoice.ui.print

import com.bradevik.electInvoice.util.MsgDialogFragment
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MsgDialogFragmentProvider(scope: Scope, qualifier: Qualifier, parameters: ParametersDefinition?) : Function0<MsgDialogFragment>{
    private val scope: Scope
    private val qualifier: Qualifier
    private val parameters: ParametersDefinition?
    override operator fun invoke(): MsgDialogFragment {
        // Each call does a fresh scope lookup; whether it returns a new or a shared instance
        // depends on the Koin definition.
        return scope.get(MsgDialogFragment::class,qualifier,parameters)
    }

    init {
        this.scope = scope
        this.qualifier = qualifier
        this.parameters = parameters
    }
}
