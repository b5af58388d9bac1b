/*
 * A single stateless tap action that ignores every invocation.
 */
package com.bradevik.electInvoice.ui.draw

internal object DrawFragmentNoopTap : Function0<Unit> {

    override fun invoke() {
        // noop
    }

}
