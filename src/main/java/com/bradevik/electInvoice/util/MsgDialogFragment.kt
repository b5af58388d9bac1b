/*
 * Shows a centered message dialog with an optional title and content and one button. Text comes
 * from the fragment arguments "btnStr", "title" and "content" and is bound into the layout. The
 * button reports to an optional OnFinishClickListener, which callers set before the dialog is
 * shown.
 */
package com.bradevik.electInvoice.util

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogMsgBinding

class MsgDialogFragment : BaseDialogFragment<DialogMsgBinding>() {

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // A missing argument falls back to a default button label, and to an empty title or
        // content.
        val btnStr = arguments?.getString("btnStr") ?: "我知道了"
        val title = arguments?.getString("title") ?: ""
        val content = arguments?.getString("content") ?: ""
        mBinding.btnStr = btnStr
        mBinding.title = title
        mBinding.content = content
        // An empty title or content is hidden with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(title)) mBinding.tvTitle.visibility = View.GONE else mBinding.tvTitle.visibility = View.VISIBLE
        if (TextUtils.isEmpty(content)) mBinding.tvContent.visibility = View.GONE else mBinding.tvContent.visibility = View.VISIBLE
        // The click goes through NoDoubleClickListener's singleTap, and the listener field is
        // null-checked at tap time.
        mBinding.finishClick = NoDoubleClickListener {
            singleTap = {
                onFinishClickListener?.onFinishClick()
            }
        }
    }

    /**
     * Width is 80% of the system display width, and height wraps the content. If the window is not
     * attached yet, this returns null.
     */
    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        dialog?.window?.attributes?.let { attributes ->
            attributes.width = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            return attributes
        }
        return null
    }

    override fun layoutId(): Int {
        return R.layout.dialog_msg
    }


    interface OnFinishClickListener {
        fun onFinishClick()
    }

    var onFinishClickListener: OnFinishClickListener? = null
    /**
     * JvmName is needed because the var already produces a setter with this JVM signature. Without
     * the rename the two declarations would clash.
     */
    @JvmName("updateOnFinishClickListener") fun setOnFinishClickListener(listener: OnFinishClickListener?) { onFinishClickListener = listener }

}
