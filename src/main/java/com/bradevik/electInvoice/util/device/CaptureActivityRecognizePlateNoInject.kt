/*
 * Supplies a RecognizePlateNoDialogFragment by asking the captured Koin scope for it with the
 * saved qualifier and parameters. Each invoke performs a fresh scope lookup, and the Function0
 * shape lets it act as a lazy factory.
 */
package com.bradevik.electInvoice.util.device

import com.bradevik.electInvoice.ui.scan.RecognizePlateNoDialogFragment
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CaptureActivityRecognizePlateNoInject(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<RecognizePlateNoDialogFragment> {
    override fun invoke(): RecognizePlateNoDialogFragment {
        // Whether a new instance or a shared one is returned depends on how the definition is
        // declared.
        return scope.get<RecognizePlateNoDialogFragment>(
            RecognizePlateNoDialogFragment::class,
            qualifier,
            parameters
        )
    }
}
