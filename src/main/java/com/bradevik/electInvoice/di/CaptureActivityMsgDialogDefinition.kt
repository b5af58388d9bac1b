/*
 * Koin-shaped definition, a function of Scope and DefinitionParameters, that yields a
 * MsgDialogFragment.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.util.MsgDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * New MsgDialogFragment per call; scope and parameters are not used.
 */
internal object CaptureActivityMsgDialogDefinition : Function2<Scope, DefinitionParameters, MsgDialogFragment> {
    /**
     * Holds no instance itself; any reuse is decided by how Koin registers the definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MsgDialogFragment =
            MsgDialogFragment()
}
