/*
 * Builds the Koin DefinitionParameters for one lookup, with 2 as the only value.
 */
package com.bradevik.electInvoice.ui.home

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Stateless singleton; parametersOf is called afresh on each invoke.
 */
internal object TransportSignFragmentInPageParameters : Function0<DefinitionParameters> {
    /**
     * The Koin definition receives 2; the out page passes 1 and the all page 0.
     */
    public override fun invoke(): DefinitionParameters = parametersOf(2)
}
