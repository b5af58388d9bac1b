/*
 * Wraps MineRepository's three queries in cold Flows that each emit one value. Nothing runs until
 * collection, and every collection repeats the request.
 */
package com.bradevik.electInvoice.ui.personal

import androidx.lifecycle.ViewModel
import com.bradevik.electInvoice.entity.UserDetailBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class MineViewModel(private val repository: MineRepository) : ViewModel() {
    // 查询用户详情
    fun getDetailedUserInfo(): Flow<UserDetailBean> = flow {
        // An exception thrown by the repository reaches the collector before anything is emitted.
        emit(repository.getDetailedUserInfo())
    }

    fun getNewApplyCount(companyId: Int): Flow<ResponseBody> = flow {
        emit(repository.getNewApplyCount(companyId))
    }

    fun getMyApplyCount(): Flow<ResponseBody> = flow {
        emit(repository.getMyApplyCount())
    }

}
