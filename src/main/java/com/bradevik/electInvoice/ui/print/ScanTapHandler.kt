/*
 * Wires a click callback so that each single tap on the view starts the fragment's scan.
 */
package com.bradevik.electInvoice.ui.print

import com.bradevik.electInvoice.base.ClickCallback

class ScanTapHandler(private val fragment: PrintFragment) : Function1<ClickCallback, Unit>{
    override operator fun invoke(callback: ClickCallback) {
        // 设置单击事件
        callback.setSingleTap {
            fragment.scan()
        }
    }
}
