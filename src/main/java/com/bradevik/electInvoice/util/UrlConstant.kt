/*
 * Holds the routes into the web app bundled under assets, each opened as a local file URL.
 * Constants ending in "?", "=" or "/" are prefixes: callers append a query string, a value or an
 * id to them before loading.
 */
package com.bradevik.electInvoice.util

object UrlConstant {

    /**
     * The trailing "#" puts everything after it in the URL fragment, so every route loads the same
     * index.html, for example index.html#/transport/search.
     */
    const val URL_BASE_LOCAL: String = "file:///android_asset/build/index.html#"
    /**
     * This route has no query. URL_LOCAL_CONS_SEARCH and URL_LOCAL_EARTH_SEARCH reuse the same
     * route and add type=1 and type=2.
     */
    const val URL_LOCAL_MAP_SEARCH: String = "${URL_BASE_LOCAL}/transport/mapsearch"

    //项目搜索
    const val URL_LOCAL_PROJ_SEARCH: String = "${URL_BASE_LOCAL}/transport/search"

    //地图常用搜索
    const val URL_LOCAL_CONS_SEARCH: String = "${URL_BASE_LOCAL}/transport/mapsearch/?type=1&from=site"
    //跳转详情页
    const val URL_LOCAL_DETAIL: String = "${URL_BASE_LOCAL}/transport/detail/"

    //地图支付宝地址选择
    const val URL_LOCAL_EARTH_SEARCH: String = "${URL_BASE_LOCAL}/transport/mapsearch/?type=2&from="

    //工地个人信息页
    const val URL_PERSONAL_CENTER: String = "${URL_BASE_LOCAL}/transport/personal/home"

    //申请制证
    const val URL_TO_SIGN: String = "${URL_BASE_LOCAL}/transport/signature/signpage?"

    //前往签署
    const val URL_SIGN: String = "${URL_BASE_LOCAL}/transport/signature/signproject"

    //签署结果
    const val URL_SIGN_RESULT: String = "${URL_BASE_LOCAL}/transport/signature/signproject"

    //公司列表
    const val URL_COMPANY_LIST: String = "${URL_BASE_LOCAL}/transport/personal/myinfo?page=1"

    //我的邀请
    const val URL_INVITE: String = "${URL_BASE_LOCAL}/transport/personal/invite"

    //选择车辆
    const val URL_CHOOSE_VEHICLE: String = "${URL_BASE_LOCAL}/transport/signature/vehiclesearch/transported/app"

    //选择所属公司
    const val URL_LOCAL_SELECT_COMPANY: String = "${URL_BASE_LOCAL}/transport/personal/selectcompany"

    //我的申请页面
    const val URL_MY_APPLY: String = "${URL_BASE_LOCAL}/transport/personal/myapply"

    //新的申报
    const val URL_NEW_APPLY: String = "${URL_BASE_LOCAL}/transport/personal/myappeal"

    //组织架构页面
    const val URL_ORG: String = "${URL_BASE_LOCAL}/transport/personal/organization"

    //编辑个人资料页面
    const val URL_MY_INFO: String = "${URL_BASE_LOCAL}/transport/personal/myinfo"

    //修改车牌号
    const val URL_CORRECT_PLATE_NO: String = "${URL_BASE_LOCAL}/transport/signature/modifyvehicle?"

    //修改手机号页面
    const val URL_CHANGE_MOBILE: String = "${URL_BASE_LOCAL}/transport/personal/modifyphone"

    //工地二维码，告知地址页
    const val URL_QRCODE: String = "${URL_BASE_LOCAL}/transport/qrcode/1"


    //施工范围编辑页
    const val URL_LOCAL_WORK_ARRANGE: String = "${URL_BASE_LOCAL}/transport/projectsetting"

    /**
     * Opens the add-vehicle page with isSignAdd=true. The caller appends the keyWord value after
     * the trailing "=".
     */
    const val URL_ADD_VEHICLE: String = "${URL_BASE_LOCAL}/transport/personal/addvehicle?isSignAdd=true&keyWord="

    /**
     * Uses the same page and keyWord suffix as URL_ADD_VEHICLE and differs from it only in
     * isSignAdd=false.
     */
    const val URL_ADD_VEHICLE_FALSE: String = "${URL_BASE_LOCAL}/transport/personal/addvehicle?isSignAdd=false&keyWord="

}
