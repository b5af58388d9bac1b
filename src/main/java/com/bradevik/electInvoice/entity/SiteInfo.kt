/*
 * Describes one site as a data class whose fifteen properties are all mutable nullable strings
 * defaulting to null, so an instance can be built empty and filled field by field or with named
 * arguments. effectiveFrom and effectiveEnd are plain strings, so no date parsing or range check
 * happens here, and data class equality compares every property.
 */
package com.bradevik.electInvoice.entity

data class SiteInfo(
        /**
         * id.
         */
        var id: String? = null,
        /**
         * 简称.
         */
        var abbreviation: String? = null,
        /**
         * 位置.
         */
        var address: String? = null,
        /**
         * 区域代码.
         */
        var areaCode: String? = null,
        /**
         * 备注.
         */
        var comments: String? = null,
        /**
         * 坐标.
         */
        var coord: String? = null,
        /**
         * 创建人.
         */
        var createdUserId: String? = null,
        /**
         * 生效结束.
         */
        var effectiveEnd: String? = null,
        /**
         * 生效开始.
         */
        var effectiveFrom: String? = null,
        /**
         * 名称.
         */
        var name: String? = null,
        /**
         * polygonid.
         */
        var polygonId: String? = null,
        /**
         * 负责人.
         */
        var principal: String? = null,
        /**
         * 负责人电话.
         */
        var principalPhoneNo: String? = null,
        /**
         * 是否常用.
         */
        var star: String? = null,
        /**
         * 区域.
         */
        var district: String? = null
)
