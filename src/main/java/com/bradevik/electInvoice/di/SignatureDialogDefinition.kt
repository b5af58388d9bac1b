/*
 * Builds the SignatureDialog through a Koin definition function.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.addProject.SignatureDialog
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignatureDialogDefinition : Function2<Scope, DefinitionParameters, SignatureDialog> {
    /**
     * Each call gives a new dialog, and scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): SignatureDialog =
            SignatureDialog()
}
