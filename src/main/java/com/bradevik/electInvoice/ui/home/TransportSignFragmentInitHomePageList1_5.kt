package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.base.ClickCallback

internal object TransportSignFragmentInitHomePageList1_5 : Function1<ClickCallback, Unit> {
    public override fun invoke(it: ClickCallback) {
        // Holds no fragment, because its tap handler does nothing.
        it.setSingleTap(TransportSignFragmentInitHomePageList1_5_1)
    }
}
