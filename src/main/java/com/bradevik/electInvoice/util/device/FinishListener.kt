/*
 * Implements both dialog listener interfaces with the same action, so pressing any button or
 * cancelling the dialog finishes the given activity.
 */
package com.bradevik.electInvoice.util.device

import android.app.Activity
import android.content.DialogInterface

/**
 * 对话框取消或点击时关闭界面(相机无法使用的提示框)
 */
class FinishListener(private val activityToFinish: Activity) : DialogInterface.OnClickListener,
    DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface?) {
        run()
    }

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        run()
    }

    private fun run() {
        activityToFinish.finish()
    }
}
