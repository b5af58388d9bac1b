/*
 * A swipe-to-refresh listener that reloads the fragment's bound vehicle and then stops the refresh
 * indicator.
 */
package com.bradevik.electInvoice.ui.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bradevik.electInvoice.databinding.FragmentTransportSignBinding

class InitFragmentRefreshListener(private val binding: FragmentTransportSignBinding,
                                    private val fragment: TransportSignFragment
) :
        SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The indicator is cleared as soon as this call returns.
        fragment.getCurrentBindCar()
        //当刷新完成后将圆圈隐藏起来
        binding.smartLayout.isRefreshing = false
    }
}
