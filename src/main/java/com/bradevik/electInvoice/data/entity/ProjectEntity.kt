package com.bradevik.electInvoice.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 发运计划实体类
 * 这个类中每一个字段对应表中的一列，此外，这个类也必须包含一个主构造函数，
 */
@Entity(tableName = "table_out_project")
class ProjectEntity(
    @PrimaryKey @ColumnInfo(name = "id")  val id: String,//编号，唯一
    @ColumnInfo(name = "address")  val address: String?,//地址
    @ColumnInfo(name = "areaCode")  val areaCode: String?,//区域编码
    @ColumnInfo(name = "capacity")  val capacity: Int,//容量
    @ColumnInfo(name = "is_favorites")  val isFavorites: Int,//是否收藏
    @ColumnInfo(name = "manualSign")  val manualSign: Int,//是否已签名
    @ColumnInfo(name = "name")  val name: String?,//名称
    @ColumnInfo(name = "statusName")  val statusName: String?,//状态
    @ColumnInfo(name = "licensePlateNo")  val licensePlateNo: String?,//车牌号
    @ColumnInfo(name = "signDate")  val signDate: String?,//电子签名时间
    @ColumnInfo(name = "signUserName")  val signUserName: String?,//电子签名人
    @ColumnInfo(name = "todayCount")  val todayCount: Int//今日终端签到开单数
)
