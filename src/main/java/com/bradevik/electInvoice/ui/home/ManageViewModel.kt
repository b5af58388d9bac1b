/*
 * Holds the management screen's click handlers; the item listener and addProject both only write a
 * debug log.
 */
package com.bradevik.electInvoice.ui.home

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel

/**
 * 管理界面的ViewModel
 */
class ManageViewModel : ViewModel() {
    val onItemClick = View.OnClickListener { Log.d("Manage", "include点击") }
    fun addProject() {
        Log.d("Manage", "新增一个项目")
    }
}
