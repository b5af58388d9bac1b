/*
 * Dismisses the AlertDialog it was built with whenever the view it listens to is clicked.
 */
package com.bradevik.electInvoice.ui.draw

import android.app.AlertDialog
import android.view.View

class DrawFragmentDismissListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
