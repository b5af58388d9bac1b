/*
 * Keeps a number field to a plain decimal by correcting the Editable after each change. Each
 * correction edits s and returns at once. The edit calls afterTextChanged again, so the fixes
 * apply one at a time: "005" loses one zero, re-enters, and becomes "5".
 */
package com.bradevik.electInvoice.util

import android.text.Editable
import android.text.TextWatcher

/**
 * 金额/数量输入框: 最多两位小数, 去掉多余的前导0, 以小数点开头时补0
 */
class DecimalTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        val text = s.toString()
        // ".5" becomes "0.5"; the change re-enters this method, which then finds nothing to do.
        if (text.startsWith(".")) {
            s.insert(0, "0")
            return
        }
        // "05" becomes "5", while "0" and "0.5" stay.
        if (text.length > 1 && text.startsWith("0") && text[1] != '.') {
            s.delete(0, 1)
            return
        }
        val index = text.indexOf(".")
        // keep at most two decimal places, e.g. "1.234" becomes "1.23"
        if (index >= 0 && text.length - index - 1 > 2) {
            s.delete(index + 3, text.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The other two callbacks are required by TextWatcher and do nothing.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
