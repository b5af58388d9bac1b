/*
 * Shows the activity_send_apply layout; the screen itself holds no state or logic.
 */
package com.bradevik.electInvoice.ui.apply

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bradevik.electInvoice.R

class SendApplyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_apply)
    }
}
