/*
 * Loads a code table for groupId into the view model and can then reload the bound car.
 */
package com.bradevik.electInvoice.ui.home

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun TransportSignFragment.fetchBaseType(groupId: String, isRefreshCar: Boolean) {
    // Returns at once; the request runs in the fragment's lifecycleScope and is cancelled when the
    // fragment is destroyed.
    lifecycleScope.launch {
        // Upstream errors go to HttpUtil.catchException and end the flow, so neither carBaseList
        // nor the bound car is updated.
        mViewModel.queryBaseTypeInfo(groupId)
            .catch { e -> HttpUtil.catchException(e, context) }
            .collectLatest {
                // Logs groupId under the fragment's loggerTag for each received table.
                Log.d(loggerTag, "更新码表信息=$groupId")
                mViewModel.carBaseList.value = it

                // Runs only after carBaseList holds the new table.
                if (isRefreshCar) {
                    getCurrentBindCar()
                }
            }
    }
}
