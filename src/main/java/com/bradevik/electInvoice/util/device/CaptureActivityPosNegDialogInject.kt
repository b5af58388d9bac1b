/*
 * Resolves a PosNegDialogFragment from the stored Koin scope on each invoke. It applies the
 * qualifier and parameters captured at construction, and as a Function0 it can serve as a lazy
 * value factory.
 */
package com.bradevik.electInvoice.util.device

import com.bradevik.electInvoice.util.PosNegDialogFragment
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CaptureActivityPosNegDialogInject(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<PosNegDialogFragment> {
    override fun invoke(): PosNegDialogFragment {
        // Scope.get throws if no matching definition is registered.
        return scope.get<PosNegDialogFragment>(
            PosNegDialogFragment::class,
            qualifier,
            parameters
        )
    }
}
