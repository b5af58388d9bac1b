/*
 * A fragment whose creation only runs the base Fragment setup, with an empty companion object.
 */
package com.bradevik.electInvoice.ui.unload

import android.os.Bundle
import androidx.fragment.app.Fragment

class UnloadFragment : Fragment() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
