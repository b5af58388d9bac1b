/*
 * Shows a two-button confirm dialog. initDialog reads the message and button labels from the
 * fragment arguments and binds them into the layout. It also wires each button through
 * NoDoubleClickListener to an optional caller-supplied listener. dialogFragmentAttributes sizes
 * the window to 80% of the screen width and centres it.
 */
package com.bradevik.electInvoice.util

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogPosNegBinding

class PosNegDialogFragment : BaseDialogFragment<DialogPosNegBinding>() {

    var onPositiveClickListener: OnPositiveClickListener? = null
    var onNegativeClickListener: OnNegativeClickListener? = null
    @JvmName("updateOnPositiveClickListener") fun setOnPositiveClickListener(listener: OnPositiveClickListener?) { onPositiveClickListener = listener }
    @JvmName("updateOnNegativeClickListener") fun setOnNegativeClickListener(listener: OnNegativeClickListener?) { onNegativeClickListener = listener }

    override fun layoutId(): Int {
        return R.layout.dialog_pos_neg
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        // Returns null when the dialog or its window does not exist yet.
        dialog?.window?.attributes?.let {
            // This is based on the system display width, so 1080 px gives 864.
            it.width = (0.8f * Resources.getSystem().displayMetrics.widthPixels).toInt()
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            return it
        }
        return null
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // Missing arguments give an empty message and the default labels "确定" and "取消".
        val content = arguments?.getString("content") ?: ""
        val positiveStr = arguments?.getString("positiveStr") ?: "确定"
        val negativeStr = arguments?.getString("negativeStr") ?: "取消"
        mBinding.content = content
        mBinding.positiveStr = positiveStr
        mBinding.negativeStr = negativeStr
        // The listener property is read at tap time, so one set after the dialog is shown still
        // takes effect. A null listener makes the tap do nothing.
        mBinding.positiveClick = NoDoubleClickListener {
            singleTap = {
                onPositiveClickListener?.onPositiveClick()
            }
        }
        mBinding.negativeClick = NoDoubleClickListener {
            singleTap = {
                onNegativeClickListener?.onNegativeClick()
            }
        }
    }

    /**
     * Declared as fun interface so callers can pass a lambda.
     */
    fun interface OnPositiveClickListener {
        fun onPositiveClick()
    }

    fun interface OnNegativeClickListener {
        fun onNegativeClick()
    }
}
