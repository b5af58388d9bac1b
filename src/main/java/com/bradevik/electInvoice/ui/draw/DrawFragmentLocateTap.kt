/*
 * On tap, passes the fragment's own initialLatLng to its locate method.
 */
package com.bradevik.electInvoice.ui.draw

class DrawFragmentLocateTap(private val callback: DrawFragmentLocateCallback) : Function0<Unit> {

    override fun invoke() {
        callback.fragment.locate(callback.fragment.initialLatLng)
    }

}
