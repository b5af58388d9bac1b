/*
 * Koin-style factory written as a function type from Scope and DefinitionParameters to
 * MineFragment.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.personal.MineFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new MineFragment on every call and ignores both arguments.
 */
internal object SingleMineFragmentFactory : (Scope, DefinitionParameters) -> MineFragment {
    /**
     * The return type is inferred as MineFragment from the constructor call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MineFragment()
}
