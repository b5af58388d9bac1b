/*
 * Function0 that resolves ValidDateDialogFragment from the held Koin scope each time it is
 * invoked. The optional qualifier and the lazy parameters function are forwarded without change.
 */
package com.bradevik.electInvoice.ui.addProject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ValidDateDialogFragmentProvider(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Function0<ValidDateDialogFragment> {
  override fun invoke(): ValidDateDialogFragment {
    return scope.get<ValidDateDialogFragment>(ValidDateDialogFragment::class, qualifier,
        parameters)
  }
}
