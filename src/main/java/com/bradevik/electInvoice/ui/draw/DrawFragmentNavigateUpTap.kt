/*
 * Calls navigateUp on the fragment's NavController; findNavController throws if the fragment has
 * no NavHost.
 */
package com.bradevik.electInvoice.ui.draw

import androidx.navigation.fragment.findNavController

class DrawFragmentNavigateUpTap(private val callback: DrawFragmentNavigateUpCallback) :
    Function0<Unit> {

    override fun invoke() {
        callback.fragment.findNavController().navigateUp()
    }

}
