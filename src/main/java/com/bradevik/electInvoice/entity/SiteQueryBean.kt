/*
 * Bundles the parameters of one site query as immutable values; a no-argument instance asks for
 * page 0 with 15 results and empty strings elsewhere.
 */
package com.bradevik.electInvoice.entity

data class SiteQueryBean(
        /**
         * 公司ID.
         */
        val companyId: String = "",
        /**
         * 经纬度.
         */
        val lngLat: String = "",
        /**
         * pageNo.
         */
        val page: Int = 0,
        val querySign: String = "",
        /**
         * pageSize.
         */
        val size: Int = 15,
        /**
         * 查询字符串.
         */
        val text: String = "",
        /**
         * 经纬度(土方点查询).
         */
        val content: String = "",
        val type: String = ""
)
