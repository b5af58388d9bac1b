/*
 * Shows a dialog naming the company from the "compName" argument. Tapping enter dismisses it and
 * follows the navigation action to the main fragment. The dialog's size is derived from the device
 * display.
 */
package com.bradevik.electInvoice.ui.start

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogApplyEnterBinding

class ApplyEnterDialogFragment : BaseDialogFragment<DialogApplyEnterBinding>() {

    override fun layoutId(): Int {
        return R.layout.dialog_apply_enter
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // If the argument is missing, compName is null and the text below reads "null" in place of
        // a name.
        val compName = arguments?.getString("compName")
        mBinding.enterClick = NoDoubleClickListener {
            setSingleTap {
                dismiss()
                findNavController().navigate(R.id.action_chooseIdentityFragment_to_mainFragment)
            }
        }
        mBinding.companyPass = "$compName 已通过您的申请"
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        dialog?.window?.attributes?.apply {
            // Sizes come from the whole device display rather than the host window, so a 1080x2400
            // screen gives 864 by 360 pixels.
            width = (Resources.getSystem().displayMetrics.widthPixels * 0.8F).toInt()
            height = (Resources.getSystem().displayMetrics.heightPixels * 0.15F).toInt()
            gravity = Gravity.CENTER
            return this
        }
        // Reached only when the dialog or its window does not exist yet.
        return null
    }

}
