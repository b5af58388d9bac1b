/*
 * Function0 that resolves GoodsTypeAdapter from the held Koin scope on each invoke. The optional
 * qualifier and the parameters function are forwarded unchanged.
 */
package com.bradevik.electInvoice.ui.addProject

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class GoodsTypeAdapterProvider(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Function0<GoodsTypeAdapter> {
  override fun invoke(): GoodsTypeAdapter {
    return scope.get<GoodsTypeAdapter>(GoodsTypeAdapter::class, qualifier, parameters)
  }
}
