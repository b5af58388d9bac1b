/*
 * Makes a single tap on the callback open the fragment's role and scene dialog.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.base.ClickCallback

class InitFragmentClickHandler(val fragment:TransportSignFragment):(ClickCallback)->Unit{
    override fun invoke(p1: ClickCallback) {
        p1.setSingleTap {
            fragment.showRoleSceneDialog()

        }
    }
}
