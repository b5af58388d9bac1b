/*
 * Normalizes a capacity field as the user types by stripping leading zeros and extra decimals,
 * then publishes the result to the shared view model.
 */
package com.bradevik.electInvoice.util

import android.text.Editable
import android.text.TextWatcher
import com.bradevik.electInvoice.ui.app.AppViewModel

class CapacityTextWatcher(vm: AppViewModel):TextWatcher {
    val viewModel = vm
    override fun afterTextChanged(s: Editable?) {
        val trim  = s.toString().trim()
        // drop a leading zero
        if (trim.length > 1 && trim.startsWith("0") && !trim.startsWith("0.")) {
            // Only one character is removed, but editing the Editable calls this method again, so
            // 007 becomes 07 and then 7.
            s?.delete(0,1)
        }
        val text = s.toString().trim()
        val index = text.indexOf(".")
        // keep at most two decimal places
        if (index >= 0 && text.length - index - 1 > 2) {
            // For 1.234 the dot is at index 1 and three digits follow, so the character at index 4
            // is removed, giving 1.23.
            s?.delete(index + 3,index + 4)
        }

        viewModel.capacity.postValue(s.toString().trim())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
