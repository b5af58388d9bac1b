/*
 * Placeholder tap action that performs nothing when called.
 */
package com.bradevik.electInvoice.ui.home

/**
 * A stateless singleton, so every registration shares this same handler.
 */
internal object HomePageNoOpClickAction : Function0<Unit> {
    /**
     * Has no effect however often it runs.
     */
    public override fun invoke() {
        // A single tap on this entry does nothing.
    }
}
