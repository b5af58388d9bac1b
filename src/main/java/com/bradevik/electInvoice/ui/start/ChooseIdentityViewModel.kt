/*
 * Holds two observable boolean flags, both false at start.
 */
package com.bradevik.electInvoice.ui.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChooseIdentityViewModel : ViewModel() {
    val hasSendApply = MutableLiveData(false)
    val isNavUp = MutableLiveData(false)
}
