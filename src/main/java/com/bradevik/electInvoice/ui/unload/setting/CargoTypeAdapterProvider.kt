/*
 * Supplies a CargoTypeAdapter as a zero-argument function, fetched from the given Koin scope with
 * the optional qualifier and parameters each time it is invoked.
 */
package com.bradevik.electInvoice.ui.unload.setting

import com.bradevik.electInvoice.adapter.CargoTypeAdapter

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * 从Koin作用域中获取CargoTypeAdapter实例
 */
class CargoTypeAdapterProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CargoTypeAdapter {
    override fun invoke(): CargoTypeAdapter {
        return scope.get(CargoTypeAdapter::class, qualifier, parameters)
    }
}
