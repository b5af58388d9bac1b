/*
 * Holds a user's print pause and screenshot and shake flags, with defaults when omitted.
 */
package com.bradevik.electInvoice.entity

data class UserConfig(
        val id: Int? = -1,
        val printPause: Int? = 3, // 打印暂停时间（秒）
        val screenshotFlag: Int? = 1, // 是否截屏分享，1：是，0：否
        val shakeFlag: Int? = 1, // 是否摇一摇打印，1：是，0：否
        val userId: Int? = -1
)
