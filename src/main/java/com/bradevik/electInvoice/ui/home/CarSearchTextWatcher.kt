/*
 * Watches the car search field. On each change it stores the text as the view model's search
 * keyword, asks the fragment to fetch matching car info and updates the binding's hasContent flag.
 */
package com.bradevik.electInvoice.ui.home

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.bradevik.electInvoice.databinding.DialogCarChooseBinding
import kotlin.jvm.internal.Ref

class CarSearchTextWatcher(
    private val binding: DialogCarChooseBinding,
    private val fragment: TransportSignFragment,
    private val dataBindingView: Ref.ObjectRef<*>,
    private val dialog: AlertDialog?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.d(fragment.loggerTag, "输入前调用")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.d(fragment.loggerTag, "输入内容====${s}")
        fragment.mViewModel.carSearchKeyWord.postValue(s.toString())
        fragment.fetchCarInfo(s.toString())

        // hasContent is false for both null and empty text, for example after the field is
        // cleared.
        binding.hasContent = (s != null && s.isNotEmpty())
    }

    override fun afterTextChanged(s: Editable?) = Unit

}
