/*
 * A dialog anchored to the bottom of the screen that uses the dialog_signature layout. initDialog
 * wires its close control to dismiss, dialogFragmentAttributes sets its window size and position,
 * and setBackground can later replace the root background.
 */
package com.bradevik.electInvoice.ui.addProject

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogSignatureBinding

class SignatureDialog :BaseDialogFragment<DialogSignatureBinding>() {

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        mBinding.run {
            // Dismissal is placed in the listener's singleTap lambda and bound to the layout's
            // closeClick variable.
            closeClick = NoDoubleClickListener {
                singleTap = {
                    dismiss()
                }
            }
        }
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        // Edits the window's own attribute object. If the dialog or its window does not exist yet,
        // all three assignments are skipped and null is returned.
        val lp = dialog?.window?.attributes
        // The width is the full screen width in pixels.
        lp?.width = (1f*Resources.getSystem().displayMetrics.widthPixels).toInt()
        // The height is 45% of the screen height, so a 2400 px tall display gives 1080 px.
        // Resources.getSystem measures the whole display rather than this app's configuration.
        lp?.height = (0.45f*Resources.getSystem().displayMetrics.heightPixels).toInt()
        lp?.gravity = Gravity.BOTTOM
        return lp
    }

    /**
     * Replaces the background of the dialog's content; called once the dialog is shown.
     */
    fun setBackground(background: Drawable) {
        mBinding.root.background = background
    }

    override fun layoutId(): Int {
        return R.layout.dialog_signature
    }

}
