/*
 * Installs a single tap that does nothing on a ClickCallback.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.base.ClickCallback

/**
 * Singleton, so every caller shares one handler instance.
 */
internal object HomePageNoOpClickHandler : Function1<ClickCallback, Unit> {
    public override fun invoke(it: ClickCallback) {
        // Holds no fragment, because its tap handler does nothing.
        it.setSingleTap(HomePageNoOpClickAction)
    }
}
