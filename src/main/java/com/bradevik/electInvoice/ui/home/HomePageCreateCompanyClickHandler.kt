/*
 * Click setup that installs HomePageCreateCompanyClickAction as a ClickCallback's single tap.
 */
package com.bradevik.electInvoice.ui.home

import android.content.Context
import com.bradevik.electInvoice.base.ClickCallback

/**
 * Every invoke creates a fresh action bound to this handler, so the fragment is never copied into
 * it.
 */
internal class HomePageCreateCompanyClickHandler(
    val `fragment`: TransportSignFragment,
    val context: Context,
) : Function1<ClickCallback, Unit> {
    public override fun invoke(it: ClickCallback) {
        // Only a single tap is set; the handler reads fragment from here when tapped.
        it.setSingleTap(HomePageCreateCompanyClickAction(this@HomePageCreateCompanyClickHandler))
    }
}
