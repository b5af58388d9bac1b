/*
 * Holds the entered real name and phone number as LiveData, both starting empty.
 */
package com.bradevik.electInvoice.ui.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StartViewModel : ViewModel() {

    val realName = MutableLiveData("")

    val editPhoneNum = MutableLiveData("")


}
