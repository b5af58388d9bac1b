/*
 * Keeps the entered company name and the chosen region, deriving districtName from pcdEntity so it
 * follows each new PCDEntity set.
 */
package com.bradevik.electInvoice.ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class CreateCompanyViewModel : ViewModel() {
    val companyName = MutableLiveData<String>("")
    val pcdEntity = MutableLiveData(PCDEntity())
    val districtName: LiveData<String> = Transformations.map(pcdEntity) {
        it.districtName
    }
}
