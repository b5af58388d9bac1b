/*
 * Produces Koin DefinitionParameters wrapping the single value 1.
 */
package com.bradevik.electInvoice.ui.home

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Returns new parameters on every call; nothing is cached.
 */
internal object TransportSignFragmentOutPageParameters : Function0<DefinitionParameters> {
    /**
     * The Koin definition receives 1; the in page passes 2 and the all page 0.
     */
    public override fun invoke(): DefinitionParameters = parametersOf(1)
}
