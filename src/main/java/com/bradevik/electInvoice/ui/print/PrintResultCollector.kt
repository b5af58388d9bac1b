/*
 * Suspend callback for a PrintResultBean that logs it under the fragment's tag and shows a success
 * toast.
 */
package com.bradevik.electInvoice.ui.print

import android.util.Log
import android.widget.Toast

import com.bradevik.electInvoice.entity.PrintResultBean

class PrintResultCollector(
    private val fragment: PrintFragment
) : suspend (PrintResultBean) -> Unit {

    override suspend fun invoke(result: PrintResultBean) {
        Log.d(fragment.loggerTag, "result: ${result.toString()}")

        // No toast is shown when the fragment has no context.
        fragment.context?.let {
            Toast.makeText(it, "打印成功", Toast.LENGTH_SHORT).show()
        }
    }
}
