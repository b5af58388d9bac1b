/*
 * Loads cars matching a keyword into the adapter, reporting flow errors through HttpUtil.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

//获取车辆信息
internal suspend fun TransportSignFragment.fetchCarList(keyWord: String) {
    mCarViewModel.fetchCarInfo(keyWord)
        .catch {
            HttpUtil.catchException(it,context)
        }
        .collectLatest {
            mAdapter.selPosition = -1
            if(it.size>0){
                for ( i in it.indices){
                    // Without a break, the last car with status 1 wins; none leaves selection at
                    // -1.
                    if(it[i].status==1){
                        mAdapter.selPosition=i
                    }
                }
            }
            mAdapter.setNewData(it)
        }
}
