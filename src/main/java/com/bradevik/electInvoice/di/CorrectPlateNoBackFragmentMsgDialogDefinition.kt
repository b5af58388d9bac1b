/*
 * Koin definition function that produces a MsgDialogFragment from a Scope and
 * DefinitionParameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.util.MsgDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Fresh MsgDialogFragment on every call; passed parameters never reach it.
 */
internal object CorrectPlateNoBackFragmentMsgDialogDefinition : Function2<Scope, DefinitionParameters, MsgDialogFragment> {
    /**
     * The constructor takes no arguments, so nothing from params can be passed through.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MsgDialogFragment =
            MsgDialogFragment()
}
