package com.bradevik.electInvoice.util

import com.bradevik.electInvoice.data.entity.LocalRequestEntity

/**
 * 极速签收业务定义，每次提交任务的提交回调
 */
interface SubmitCallback {

    /**
     * @param id 表的id
     * @param request 本地请求参数对象
     */
    fun onSubmitSuccess(id: Long, request: LocalRequestEntity)

    /**
     * @param id 表的id
     * @param ret 失败的响应体
     */
    fun onSubmitFailed(id: Long, ret: ResponseRet)
}
