/*
 * On tap, delegates to the fragment's selectPhoto with no further work.
 */
package com.bradevik.electInvoice.ui.addProject

class PhotoClickAction(private val parent: PhotoClickInit) :
    () -> Unit {
    override fun invoke() {
        parent.fragment.selectPhoto()
    }
}
