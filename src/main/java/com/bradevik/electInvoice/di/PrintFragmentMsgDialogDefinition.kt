/*
 * Koin definition function yielding a MsgDialogFragment, shaped as Scope and DefinitionParameters
 * in and a fragment out.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.util.MsgDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Same body as the other MsgDialogFragment definitions; always returns a fresh instance.
 */
internal object PrintFragmentMsgDialogDefinition : Function2<Scope, DefinitionParameters, MsgDialogFragment> {
    /**
     * No shared state; each resolution through this function gets its own fragment.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MsgDialogFragment =
            MsgDialogFragment()
}
