/*
 * Resolves a MsgDialogFragment from a Koin scope whenever it is invoked. As a Function0, it can be
 * handed to anything that expects a lazy value factory.
 */
package com.bradevik.electInvoice.util.device

import com.bradevik.electInvoice.util.MsgDialogFragment
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CaptureActivityMsgDialogInject(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<MsgDialogFragment> {
    override fun invoke(): MsgDialogFragment {
        // A null qualifier or parameter set is passed through, so Koin uses the unqualified
        // definition.
        return scope.get<MsgDialogFragment>(
            MsgDialogFragment::class,
            qualifier,
            parameters
        )
    }
}
