package com.bradevik.electInvoice.ui.home

/**
 * A stateless singleton, so every registration shares this same handler.
 */
internal object TransportSignFragmentInitHomePageList1_5_1 : Function0<Unit> {
    public override fun invoke() {
        // A single tap on this entry does nothing.
    }
}
