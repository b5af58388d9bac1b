/*
 * Koin definition function mapping a Scope and DefinitionParameters to a new MsgDialogFragment.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.util.MsgDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Identical to CaptureActivityMsgDialogDefinition: a new instance each call, inputs ignored.
 */
internal object SignDetailFragmentMsgDialogDefinition : Function2<Scope, DefinitionParameters, MsgDialogFragment> {
    /**
     * Built with the no-argument constructor; nothing is set on it before it is returned.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MsgDialogFragment =
            MsgDialogFragment()
}
