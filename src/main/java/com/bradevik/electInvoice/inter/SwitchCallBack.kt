/*
 * Passes a BillProjectQuery together with a role String to the implementer in one call.
 */
package com.bradevik.electInvoice.inter

import com.bradevik.electInvoice.entity.BillProjectQuery

interface SwitchCallBack {
    fun onSwitched(billProjectQuery: BillProjectQuery,role:String)
}
