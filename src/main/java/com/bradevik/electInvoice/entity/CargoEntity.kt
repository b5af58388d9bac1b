package com.bradevik.electInvoice.entity

/**
 * Every field is required and non-null; isChecked is the only mutable one, and toggling it changes
 * equality.
 */
data class CargoEntity(
    val id: String,// 主键id
    val groupId: String,// 集团id
    val groupName: String,// 集团名称
    val code: String,// 物品代码
    val name: String,// 物品名字
    val comments: String,// 注释
    val createdAt: String,// 创建日期
    val createdUserId: String,// 创建者id
    val editedAt: String,// 最后编辑时间
    val editedUserId: String,// 最后编辑者Id
    val parentId: String,// 父级Id
    val sortval: Int,
    val ext1: String,
    val ext2: String,
    val valid: String,// 是否有效
    val ext3: String,
    val parentName: String,// 父级名称
    val validName: String,// 是否有效名字 
    var isChecked: Boolean
)
