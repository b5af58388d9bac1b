/*
 * Function0 that resolves WorkArrangeAdapter from the held Koin scope each time it is invoked. The
 * optional qualifier and the parameters function are passed through unchanged.
 */
package com.bradevik.electInvoice.ui.addProject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class WorkArrangeAdapterProvider(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Function0<WorkArrangeAdapter> {
  override fun invoke(): WorkArrangeAdapter {
    return scope.get<WorkArrangeAdapter>(WorkArrangeAdapter::class, qualifier, parameters)
  }
}
