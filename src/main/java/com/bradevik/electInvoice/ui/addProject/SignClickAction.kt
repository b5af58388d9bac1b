/*
 * On tap, shows the fragment's signature dialog through its child fragment manager, tagged
 * "sign_dialog".
 */
package com.bradevik.electInvoice.ui.addProject

class SignClickAction(private val parent: SignClickInit) :
    () -> Unit {
    override fun invoke() {
        parent.fragment.signatureDialog.showAllowStateLoss(
            parent.fragment.childFragmentManager, "sign_dialog"
        )
    }
}
