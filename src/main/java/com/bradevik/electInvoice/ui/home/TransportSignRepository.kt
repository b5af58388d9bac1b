/*
 * Wraps ApiService calls for transport sign data and runs each request on Dispatchers.IO, so
 * callers can use these suspend functions from any coroutine context. The statistics and count
 * queries return null without a request when no role is given.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.entity.BillProjectQuery
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.entity.BillStatistics
import com.bradevik.electInvoice.entity.SignProjectCount
import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.network.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class TransportSignRepository(private val api: ApiService) {
    suspend fun getStatistics(billQuery: BillQuery, role: String?): BillStatistics? {
        // A null or empty role returns null before any network call, so a null result can mean
        // that no role was supplied.
        if (role.isNullOrEmpty()) return null
        return withContext(Dispatchers.IO) {
            api.queryStatisticsByRole(billQuery, role)
        }
    }


    // 签收数量
    suspend fun getTotalByRole(billQuery: BillProjectQuery, role: String?): SignProjectCount? {
        if (role.isNullOrEmpty()) return null
        return withContext(Dispatchers.IO) {
            api.getTotalCount(billQuery, role)
        }
    }

    // 绑定车辆
    suspend fun bindCar(vehicleId: Int): ResponseBody = withContext(Dispatchers.IO) {
        // The vehicle id is wrapped in Bean as the request payload, and the raw ResponseBody is
        // returned to the caller unparsed.
        api.bindVehicle(Bean(vehicleId))
    }

    // 查询车牌
    suspend fun getCurrentBindCar(isDriver: Boolean, keyWord:String?) = withContext(Dispatchers.IO) {
        api.getCurrentBindCar(isDriver, keyWord)
    }
    // query base data by id
    suspend fun queryBaseTypeInfo(groupId:String) = withContext(Dispatchers.IO){
        api.getBaseTypeInfo(groupId)
    }
}
