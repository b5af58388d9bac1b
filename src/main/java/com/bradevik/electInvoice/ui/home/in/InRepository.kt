/*
 * Fetches one page of projects from ApiService.getProjects on the IO dispatcher. The request is
 * built from the page, fixed values, and the ids in ConfigConstant.
 */
package com.bradevik.electInvoice.ui.home.`in`

import com.bradevik.electInvoice.entity.Project
import com.bradevik.electInvoice.network.ApiService
import com.bradevik.electInvoice.network.RequestParam
import com.bradevik.electInvoice.util.ConfigConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 仓库负责从远程接口获取项目数据
class InRepository(private val api: ApiService) {
    suspend fun getInProjects(page: Int) : List<Project> {
        return withContext(Dispatchers.IO) {
            // The only difference from OutRepository's request is the third argument, which is 2
            // here.
            val param = RequestParam(
                page,
                3,
                2,
                ConfigConstant.userId,
                ConfigConstant.compId
            )
            api.getProjects(param).list

        }
    }
}
