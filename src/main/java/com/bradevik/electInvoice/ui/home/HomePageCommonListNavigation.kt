/*
 * Invoked as a no-argument function, this navigates from the given fragment along the action to
 * the common-list screen.
 */
package com.bradevik.electInvoice.ui.home

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R

/**
 * 调转到常用栏目
 */
class HomePageCommonListNavigation(private val fragment:TransportSignFragment):()->Unit {
    override fun invoke() {
        val test = fragment.findNavController()
        test.navigate(R.id.action_mainFragment_to_commonListFragment)
    }

}
