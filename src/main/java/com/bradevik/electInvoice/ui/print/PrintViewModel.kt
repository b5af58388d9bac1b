/*
 * Holds the print screen's LiveData state, each field seeded with a non-null value, and exposes
 * the repository's sign-print update as a flow.
 */
package com.bradevik.electInvoice.ui.print

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bradevik.electInvoice.entity.PrintResultBean

import kotlinx.coroutines.flow.flow

class PrintViewModel(private val repository: PrintRepository) : ViewModel() {

    // 设备列表
    val deviceList = MutableLiveData<MutableList<DeviceInfoBean>>(mutableListOf())

    // 扫描状态
    val isScanFinished = MutableLiveData<Boolean>(false)

    // 连接状态
    val connectSuccess = MutableLiveData<Boolean>(false)

    val currentUrl = MutableLiveData<String>("")

    val isBack = MutableLiveData<Boolean>(false)

    /**
     * Cold flow: every collection repeats the request and emits its one result, and exceptions
     * pass downstream to catch.
     */
    fun updateSignPrint(id: String) = flow<PrintResultBean> {
        emit(repository.updateSignPrint(id))
    }
}
