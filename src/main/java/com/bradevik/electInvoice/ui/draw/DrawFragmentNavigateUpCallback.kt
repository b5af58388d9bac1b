/*
 * Configures a ClickCallback so that a single tap navigates the given DrawFragment up its
 * navigation back stack.
 */
package com.bradevik.electInvoice.ui.draw

import com.bradevik.electInvoice.base.ClickCallback

class DrawFragmentNavigateUpCallback(val fragment: DrawFragment) : Function1<ClickCallback, Unit> {

    override fun invoke(clickCallback: ClickCallback) {
        clickCallback.singleTap = DrawFragmentNavigateUpTap(this)
    }

}
