/*
 * Statistics screen fragment that gives BaseFragment its layout id; initFragment does nothing
 * except write a debug log when it is called.
 */
package com.bradevik.electInvoice.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseFragment
import com.bradevik.electInvoice.databinding.FragmentStatisticsBinding

class StatisticsFragment : BaseFragment<FragmentStatisticsBinding>() {

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        Log.d(loggerTag, "initFragment")
    }

    override fun getLayoutId(): Int = R.layout.fragment_statistics

}
