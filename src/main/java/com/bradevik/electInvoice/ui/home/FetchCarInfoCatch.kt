/*
 * Reports a failure from the car-list flow by passing the throwable and the fragment's current
 * context to HttpUtil.catchException; the collector is ignored.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCarInfoCatch(private val homeFragment: TransportSignFragment) :
    suspend (FlowCollector<List<CarInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<CarInfo>>, e: Throwable) {
        HttpUtil.catchException(e, homeFragment.context)
    }
}
