/*
 * Hides the keyboard, then navigates from the add-project screen to the dump screen with argument
 * type set to "1".
 */
package com.bradevik.electInvoice.ui.addProject

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.bradevik.electInvoice.R

class DumpClickAction(private val parent: DumpClickInit) :
    () -> Unit {
    override fun invoke() {
        val bundle = Bundle().apply {
            // The value is passed as a string, not an int.
            putString("type", "1")
        }
        parent.fragment.hideInput()
        parent.fragment
            .findNavController().navigate(R.id.action_addProjectFragment_to_dumpFragment, bundle)
    }
}
