/*
 * Inflates the no-network layout and binds onClickReload to a NoDoubleClickListener by setting its
 * singleTap block.
 */
package com.bradevik.electInvoice.ui.defaultPage

import android.os.Bundle
import android.view.View

import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.FragmentNoNetworkBinding

class NoNetworkFragment : BaseFragment<FragmentNoNetworkBinding>() {
    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        // With mBinding null the ?. call assigns nothing.
        mBinding?.onClickReload = NoDoubleClickListener {
            singleTap = { }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_no_network
    }

}
