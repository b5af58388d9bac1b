package com.bradevik.electInvoice.ui.home

import androidx.lifecycle.Observer

/**
 * Observes values without acting on them.
 */
public class TransportSignFragmentGpsTimeNoOpObserver<T> : Observer<T> {
    /**
     * Every value, null included, is discarded and no state changes.
     */
    public override fun onChanged(t: T) {
    }
}
