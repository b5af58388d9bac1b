/*
 * Binds a chosen car to the user on the server, then updates the fragment's car state.
 */
package com.bradevik.electInvoice.ui.home

import android.widget.Toast
import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.util.HttpUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the flow completes, so the caller must run it in a coroutine.
 */
internal suspend fun TransportSignFragment.bindConfirmedCar(result: CarInfo) {
    // A failure goes to HttpUtil and ends the flow, so none of the success steps below run.
    mViewModel.bindCarToUser(result.id)
        .catch { e -> HttpUtil.catchException(e, context) }
        .collectLatest {
            Toast.makeText(context, "\u7ed1\u5b9a\u8f66\u8f86\u6210\u529f", Toast.LENGTH_SHORT).show()
            refreshCarInfo(result)
            // The selection is published after refreshCarInfo, then unselPosition is reset to -1.
            mViewModel.selectedCar.value = result
            mAdapter.unselPosition = -1
        }
}
