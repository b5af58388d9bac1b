/*
 * Tap action that navigates straight to the R.id.createCompanyFragment destination.
 */
package com.bradevik.electInvoice.ui.home

import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.R

internal class HomePageCreateCompanyClickAction(
    private val parent: HomePageCreateCompanyClickHandler,
) : Function0<Unit> {
    /**
     * Navigating by destination id works from any current destination, and throws if the id is not
     * in the graph.
     */
    public override fun invoke() {
        // Navigates by destination id, not by an action as the list entry does.
        parent.fragment.findNavController().navigate(R.id.createCompanyFragment)
    }
}
