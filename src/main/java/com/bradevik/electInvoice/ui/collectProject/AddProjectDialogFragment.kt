/*
 * Presents a dialog filling the screen and anchored to the bottom, with two tabbed pages (out and
 * in) swiped in a ViewPager2. Both page fragments and the pager adapter come from Koin's lifecycle
 * scope, and the pages receive 1 and 2 as parameters. initDialog puts them into the pager and ties
 * the tab layout to it, and onDestroyView detaches the adapter again.
 */
package com.bradevik.electInvoice.ui.collectProject

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.ScopeVPFragmentAdapter
import com.bradevik.electInvoice.base.setupWithViewPager2
import com.bradevik.electInvoice.databinding.DialogAddProjectBinding
import org.koin.androidx.scope.lifecycleScope
import org.koin.core.parameter.parametersOf

class AddProjectDialogFragment : BaseDialogFragment<DialogAddProjectBinding>() {
    override fun layoutId(): Int = R.layout.dialog_add_project


    /**
     * Injected lazily, so the fragment is only created when initDialog builds the adapter's page
     * list.
     */
    private val mOutPage: CollectOutFragment by lifecycleScope.inject {
        parametersOf(1)
    }
    private val mInPage: CollectInFragment by lifecycleScope.inject {
        parametersOf(2)
    }
    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        val mPagerAdapter: ScopeVPFragmentAdapter by lifecycleScope.inject {
            parametersOf(this, mutableListOf<BaseFragment<*>>(mOutPage, mInPage))
        }

        try {
            mBinding.fragment = this

            mBinding.vpProject.run {
                // The pager then keeps no saved view state across recreation.
                isSaveEnabled = false
                adapter = mPagerAdapter
                // -1 is ViewPager2's default limit, leaving page caching to its RecyclerView.
                offscreenPageLimit = -1
            }
            mBinding.tlProject.setupWithViewPager2(
                mBinding.vpProject, R.string.tl_out_project,  R.string.tl_in_project
            )

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? =
        dialog?.window?.attributes?.apply {
            // Multiplying by 1f keeps the full width and height from the system display metrics.
            width = (Resources.getSystem().displayMetrics.widthPixels * 1f).toInt()
            height = (Resources.getSystem().displayMetrics.heightPixels * 1f).toInt()
            gravity = Gravity.BOTTOM
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops the pager's hold on the page fragments once the view is gone.
        mBinding.vpProject.adapter = null
    }

    fun cancel(view: View) {
        dismiss()
    }

}
