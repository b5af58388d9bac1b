/*
 * Holds a change flag that change() sets and nothing here clears.
 */
package com.bradevik.electInvoice.entity

class UiBaseBean {

    var isChange = false

    fun change() {
        isChange = true
    }
}
