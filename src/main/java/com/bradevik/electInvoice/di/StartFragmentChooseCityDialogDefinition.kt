/*
 * Koin definition function that returns a ChooseCityDialogFragment for a Scope and
 * DefinitionParameters.
 */
package com.bradevik.electInvoice.di

import com.bradevik.electInvoice.ui.start.ChooseCityDialogFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Same body as CreateCompanyFragmentChooseCityDialogDefinition: a new instance per call, inputs ignored.
 */
internal object StartFragmentChooseCityDialogDefinition : Function2<Scope, DefinitionParameters, ChooseCityDialogFragment> {
    /**
     * Nothing is cached in this object, so two calls never return the same fragment.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ChooseCityDialogFragment =
            ChooseCityDialogFragment()
}
