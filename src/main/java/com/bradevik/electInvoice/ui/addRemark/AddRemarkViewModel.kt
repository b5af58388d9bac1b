/*
 * Holds the remark title and text for two-way binding and derives a character counter from the
 * text, for example "hello" gives "5/150".
 */
package com.bradevik.electInvoice.ui.addRemark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

class AddRemarkViewModel: ViewModel() {
    val title = MutableLiveData("")
    val content=MutableLiveData("")

    var count:LiveData<String> = Transformations.map(content) {
        if(it!=null) "${it.length}/150"
        else "0/150"
    }
}
