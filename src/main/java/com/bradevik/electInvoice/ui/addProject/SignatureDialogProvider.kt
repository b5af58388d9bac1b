/*
 * Function0 that resolves SignatureDialog from the held Koin scope on each invoke. The optional
 * qualifier and the parameters function are forwarded unchanged.
 */
package com.bradevik.electInvoice.ui.addProject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SignatureDialogProvider(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Function0<SignatureDialog> {
  override fun invoke(): SignatureDialog {
    return scope.get<SignatureDialog>(SignatureDialog::class, qualifier, parameters)
  }
}
