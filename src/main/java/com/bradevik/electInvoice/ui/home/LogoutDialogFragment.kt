/*
 * Shows a centred dialog with a formatted notice and a finish action that logs the user out.
 * onAttach loads the notice format string before initDialog fills it with the "dateTime" argument.
 * A tap dismisses the dialog, clears the "login_data" preferences and all WebView storage, then
 * navigates to the start fragment through the activity's NavHostFragment.
 */
package com.bradevik.electInvoice.ui.home

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebStorage
import androidx.navigation.fragment.NavHostFragment
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogLogoutBinding

class LogoutDialogFragment : BaseDialogFragment<DialogLogoutBinding>() {

    /**
     * Set in onAttach; reading it before attach throws because it is lateinit.
     */
    lateinit var contentStr: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contentStr = getString(R.string.offline_notice_content)
    }

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        mBinding.run {
            // The dialog is dismissed before logout runs, all within one filtered tap.
            finishClick = NoDoubleClickListener { singleTap = { dismiss(); logout() } }
            // Null when the dialog was created without a "dateTime" argument.
            val dateTime = arguments?.getString("dateTime")
            content = String.format(contentStr, dateTime)
        }
    }

    private fun logout() {
        Log.d(loggerTag, "登出")
        //清空数据
        val sp = context?.getSharedPreferences("login_data", Context.MODE_PRIVATE)
        // If the fragment has no context, sp is null and the safe calls skip clearing; apply saves
        // asynchronously.
        sp?.edit().run {
            this?.clear()
            this?.apply()
        }
        WebStorage.getInstance().deleteAllData()
        Log.d(loggerTag, "清空全部数据")
        //到起始界面
        val navController = (activity?.supportFragmentManager?.findFragmentById(R.id.nav_fragment) as NavHostFragment).navController
        navController.navigate(R.id.startFragment)
    }

    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        // Returns null when the dialog has no window or attributes yet.
        val window = dialog?.window ?: return null
        val layoutParams = window.attributes ?: return null
        val dm = Resources.getSystem().displayMetrics
        // The width is 80% of the screen width, e.g. 1080 px gives 864 px.
        layoutParams.width = (dm.widthPixels * 0.8f).toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        return layoutParams
    }

    override fun layoutId(): Int = R.layout.dialog_logout

}
