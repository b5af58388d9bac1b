/*
 * Koin definition function that produces a ChooseCityDialogFragment; the Scope and
 * DefinitionParameters arguments only fit Koin's expected shape.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.start.ChooseCityDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each call builds a new ChooseCityDialogFragment; scope and parameters go unused.
 */
internal object CreateCompanyFragmentChooseCityDialogDefinition : Function2<Scope, DefinitionParameters, ChooseCityDialogFragment> {
    /**
     * Stateless object, so one instance can serve every lookup.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ChooseCityDialogFragment =
            ChooseCityDialogFragment()
}
