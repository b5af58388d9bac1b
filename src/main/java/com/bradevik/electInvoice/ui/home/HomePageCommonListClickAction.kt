/*
 * Tap action that follows the navigation action R.id.action_mainFragment_to_commonListFragment.
 */
package com.bradevik.electInvoice.ui.home

import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.R

internal class HomePageCommonListClickAction(
    private val parent: HomePageCommonListClickHandler,
) : Function0<Unit> {
    /**
     * The action id must be reachable from the current destination, or navigate throws
     * IllegalArgumentException.
     */
    public override fun invoke() {
        // findNavController throws if the fragment has no NavController, so tap only while
        // attached.
        parent.fragment.findNavController()
                .navigate(R.id.action_mainFragment_to_commonListFragment)
    }
}
