/*
 * Loads role statistics for the first page of 15 with empty time and role filters, then writes
 * capacity, print and transport counts into the home header.
 */
package com.bradevik.electInvoice.ui.home

import android.annotation.SuppressLint
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@SuppressLint("SetTextI18n")
internal suspend fun TransportSignFragment.getPanelByRoleData(role: String){
    mViewModel.getStatisticsByRole(BillQuery(endTime = "", roleId = "", startTime = "", page = 1, size = 15), role)
        .catch {
            HttpUtil.catchException(it,context)
        }
        .collectLatest {
            //刷新面板
            if (mBinding?.homeHeader != null) {
                // A null statistics object passes null to each text, which blanks it.
                mBinding!!.homeHeader!!.tvCapacity.text = it?.capacity
                mBinding!!.homeHeader!!.tvPrint.text = it?.printTimes
                mBinding!!.homeHeader!!.tvTransportCount.text = it?.transportTimes
            }
        }
}
