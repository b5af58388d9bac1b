/*
 * Inflates the no-company layout and, when mBinding exists, binds onClickCreateCompany to a
 * NoDoubleClickListener whose singleTap builds a Bundle with isError set to true.
 */
package com.bradevik.electInvoice.ui.defaultPage

import android.os.Bundle
import android.view.View

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentNoCompanyBinding

class NoCompanyFragment : BaseFragment<FragmentNoCompanyBinding>() {
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        mBinding?.onClickCreateCompany = NoDoubleClickListener {
            singleTap = {
                Bundle().putBoolean("isError", true)
            }
        }
    }

    /**
     * BaseFragment gets the layout to inflate from this id.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_no_company
    }
}
