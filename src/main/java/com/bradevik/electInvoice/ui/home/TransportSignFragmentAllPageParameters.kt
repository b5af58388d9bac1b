/*
 * Supplies the DefinitionParameters for a Koin lookup, holding the single value 0.
 */
package com.bradevik.electInvoice.ui.home

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Each call builds new parameters; the object itself keeps no state.
 */
internal object TransportSignFragmentAllPageParameters : Function0<DefinitionParameters> {
    /**
     * The Koin definition receives 0; the in and out pages pass 2 and 1.
     */
    public override fun invoke(): DefinitionParameters = parametersOf(0)
}
