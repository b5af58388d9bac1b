/*
 * Tap action that calls back into TransportSignFragment through its handler.
 */
package com.bradevik.electInvoice.ui.home

/**
 * Reaches the fragment through parent at tap time.
 */
internal class HomePageChangeCarClickAction(
    private val parent: HomePageChangeCarClickHandler,
) : Function0<Unit> {
    public override fun invoke() {
        // Opens the bottom car chooser of the fragment this tap belongs to.
        parent.fragment.showCarChooseDialog()
    }
}
