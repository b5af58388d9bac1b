/*
 * Shows the vent screen: the activity only inflates activity_vent when it is created and adds no
 * logic of its own.
 */
package com.bradevik.electInvoice.ui.vent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bradevik.electInvoice.R

class VentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_vent)
    }

}
