/*
 * Fetches cars bound to the current account, shows the first in the home header or clears it when
 * none, and mirrors the choice in selectedCar.
 */
package com.bradevik.electInvoice.ui.home

import android.util.Log
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

//获取当前账号绑定的车辆
internal suspend fun TransportSignFragment.fetchBindCar(){
    mViewModel.fetchCurrentBindCar(true)
        .catch {
            HttpUtil.catchException(it,context)
        }
        .collectLatest {
            // Results arriving once the header binding is gone are ignored.
            if (mBinding?.homeHeader != null) {
                if(it.size>0){
                    //展示第一辆车的信息
                    refreshCarInfo(it[0])
                    mViewModel.selectedCar.value=it[0]
                }else{
                    Log.d(loggerTag, "当前用户没有绑定车辆")
                    mBinding!!.homeHeader!!.hasCar = false
                   //清除车辆信息
                    mBinding?.homeHeader?.tvCarCapacity?.text=""
                    mBinding?.homeHeader?.tvCarType?.text=""
                    mBinding?.homeHeader?.tvCarBadge?.setBackgroundResource(R.color.transparent)
                    // selectedCar becomes null, matching the emptied header.
                    mViewModel.selectedCar.value=null
                }
            }
        }
}
