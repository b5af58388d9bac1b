package com.bradevik.electInvoice.ui.home

internal class TransportSignFragmentInitHomePageListInlinedRunLambda3_1(
    private val parent: TransportSignFragmentInitHomePageListInlinedRunLambda3,
) : Function0<Unit> {
    public override fun invoke() {
        // Opens the bottom car chooser of the fragment this tap belongs to.
        parent.fragment.showCarChooseDialog()
    }
}
