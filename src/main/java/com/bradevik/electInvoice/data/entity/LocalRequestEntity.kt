package com.bradevik.electInvoice.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 离线数据 实体类
 * 这个类中每一个字段对应表中的一列，此外，这个类也必须包含一个主构造函数，
 */
@Entity(tableName = "LocalRequest")
class LocalRequestEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,//id 自增主键
    @ColumnInfo(name = "user_id")  val userId: String = "",//用户id
    @ColumnInfo(name = "offline_id")  val offlineId: String = "",//离线数据id
    @ColumnInfo(name = "key_name") val keyName: String = "",//离线key标识 用来标识对一组数据操作
    @ColumnInfo(name = "url") val url: String = "",//请求地址
    @ColumnInfo(name = "param") val param: String = "",//请求参数
    @ColumnInfo(name = "request_body")  var requestBody: String? = null,//请求body内容
    @ColumnInfo(name = "method") val method: String = "",//请求方法
    @ColumnInfo(name = "response_body")  var response: String = "",//请求返回数据
    @ColumnInfo(name = "service_id")  var serviceId: String = "",//服务端返回的成果id
    @ColumnInfo(name = "is_succee")  var isSuccee: String = "",//本条请求 是否成果
    @ColumnInfo(name = "create_time")  var createTime: String = "",//创建时间
    @ColumnInfo(name = "update_time")  var updateTime: Long = 0,//数据上次更新时间
    @ColumnInfo(name = "server_time")  var serverTime: String = "",//服务端返回时间
    @ColumnInfo(name = "submit_state")  var submitState: Int =0,//提交状态
    @ColumnInfo(name = "image_base64")  var imageBase64: String = "",//图片base64字符串
    @ColumnInfo(name = "oss_url")  var ossUrl: String = ""//阿里云图片http地址
)
