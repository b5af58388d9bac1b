package com.bradevik.electInvoice.data

/**
 * 离线数据常量
 */
object LocalRequestConst {
    //表名
    const val DNAME = "LocalRequest"
    //自增id
    const val ID = "id"
    //用户id
    const val USERID = "user_id"
    //离线数据id,有离线操作时，后端返回
    const val OFFLINEID = "offline_id"
    //离线key标识 用来标识对一组数据操作
    const val KEYNAME = "key_name"
    //离线请求 url
    const val URL = "url"
    //离线请求 参数
    const val PARAM = "param"
    //请求body
    const val REQUESTBODY = "request_body"
    //离线请求方法类型(POST、PUT、Delete  获取数据不进行离线）
    const val METHOD = "method"
    //服务返回内容
    const val RESPONSEBODY = "response_body"
    //在线服务返回成果 id
    const val SERVICEID = "service_id"
    //请求成功标识
    const val ISSUCCEE = "is_succee"
    //创建时间
    const val CREATETIME = "create_time"
    //数据上次更新时间
    const val UPDATETIME = "update_time"
    //服务端时间
    const val SERVERTIME = "server_time"
    //提交状态
    const val STATE = "submit_state"
    //图片base64字符串
    const val IMGBASE64 = "image_base64"
    //阿里oss图片地址
    const val OSSURL = "oss_url"
}
