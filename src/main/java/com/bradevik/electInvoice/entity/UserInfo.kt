package com.bradevik.electInvoice.entity

/**
 * 用户信息
 */
data class UserInfo(
        val name: String,// 姓名
        val phoneNo: String,// 手机号
        val avatar: String,// 头像
        val isAuth: Boolean// 是否实名制
)
