package com.bradevik.electInvoice.network

import com.bradevik.electInvoice.base.BaseResultFormat
import com.bradevik.electInvoice.entity.AddInviteBean
import com.bradevik.electInvoice.entity.AddResponseBean
import com.bradevik.electInvoice.entity.ApplyRecordBean
import com.bradevik.electInvoice.entity.AttachResponse
import com.bradevik.electInvoice.entity.BaseTypeInfo
import com.bradevik.electInvoice.entity.BillProject
import com.bradevik.electInvoice.entity.BillProjectQuery
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.entity.BillStatistics
import com.bradevik.electInvoice.entity.CarInfo
import com.bradevik.electInvoice.entity.CargoTypeBean
import com.bradevik.electInvoice.entity.CollectProjectResult
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.EarthSiteBean
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.LoginRequest
import com.bradevik.electInvoice.entity.PcaBean
import com.bradevik.electInvoice.entity.PrintResultBean
import com.bradevik.electInvoice.entity.Project
import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.entity.SignProjectCount
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.entity.UpdateBean
import com.bradevik.electInvoice.entity.UserDetailBean
import com.bradevik.electInvoice.entity.UserInfo
import com.bradevik.electInvoice.entity.UserSimple
import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.entity.site.SiteQueryBean
import com.bradevik.electInvoice.entity.site.SiteResultBean
import com.bradevik.electInvoice.util.ConfigConstant
import com.bradevik.electInvoice.util.Template

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * 检测新版本
     * @return UpdateBean
     */
    @GET("/api/auth/v1/versions/search")
    suspend fun searchVersion(): UpdateBean

    /**
     * 审核
     * @param id String
     * @param status String
     * @param userId String
     */
    @PATCH("api/siteservice/v1/sites/audit")
    suspend fun verify(
        @Query("id") id: String,
        @Query("status") status: String = "2",
        @Query("userId") userId: String = ConfigConstant.userId
    )

    /**
     * 普通方式登录
     * @param requestBody LoginRequest
     * @return LoginInfo
     */
    @POST("api/auth/login/app")
    suspend fun login(@Body requestBody: LoginRequest): LoginInfo

    /**
     * 直接创建公司
     * @param requestBody CompanyInfo
     * @return LoginInfo
     */
    @POST("api/auth/v1/companies")
    suspend fun createCompany(@Body requestBody: CompanyInfo): LoginInfo

    /**
     * 更新当前用户信息
     * @param requestBody UserSimple
     * @return UserInfo
     */
    @PUT("api/auth/v1/users")
    suspend fun updateUserInfo(@Body requestBody: UserSimple): UserInfo

    /**
     * 上传附件
     * @param maps Map<String, @JvmSuppressWildcards RequestBody>
     * @return List<AttachResponse>
     */
    @Multipart
    @POST("api/projects/v1/attachment/multiUpload")
    suspend fun multiUploadAttachment(@PartMap maps: Map<String, @JvmSuppressWildcards RequestBody>): List<AttachResponse>

    /**
     * 基础类型字典
     * @param groupId 字典类型
     * @return List<BaseTypeInfo>
     */
    @GET("/api/projects/v1/basetypes/search")
    suspend fun getBaseTypeInfo(@Query(value = "groupId") groupId: String): List<BaseTypeInfo>

    /**
     * 签收单打印
     * @param id String
     * @return PrintResultBean
     */
    @POST("/api/projects/v1/bills/{id}/action/print")
    suspend fun updateSignPrint(@Path(value = "id") id: String): PrintResultBean

    /**
     * 查询工程项目和回填点
     * @param requestBody RequestParam
     * @return BaseResultFormat<List<Project>>
     */
    @POST("api/projects/v1/projects/search")
    suspend fun getProjects(@Body requestBody: RequestParam): BaseResultFormat<List<Project>>

    /**
     * 获取收藏的项目
     * @param requestBody RequestParam
     * @return BaseResultFormat<List<CollectProjectResult>>
     */
    @POST("api/projects/v1/projects/search/favorites")
    suspend fun queryFavorites(@Body requestBody: RequestParam): BaseResultFormat<List<CollectProjectResult>>

    /**
     * 获取项目详情
     * @param id String
     * @return SaveProjectBean
     */
    @GET("api/projects/v1/projects/{id}")
    suspend fun getProjectDetail(@Path(value = "id") id: String): SaveProjectBean

    /**
     * 更换手机号
     * @param requestBody LoginRequest
     * @return LoginInfo
     */
    @POST("api/auth/v1/users/action/phone")
    suspend fun changePhoneNo(@Body requestBody: LoginRequest): LoginInfo

    /**
     * 查询角色清单及统计
     * @param requestBody BillProjectQuery
     * @return SignProjectCount
     */
    @POST("/api/projects/v1/projects/search/statistics/{role}")
    suspend fun getTotalCount(@Body requestBody: BillProjectQuery, @Path(value = "role") role: String): SignProjectCount

    /**
     * 角色签收
     * @param requestBody BillProjectQuery
     * @return BaseResultFormat<List<BillProject>>
     */
    @POST("/api/projects/v1/projects/search/{role}")
    suspend fun queryBillProjects(@Body requestBody: BillProjectQuery, @Path(value = "role") role: String): BaseResultFormat<List<BillProject>>

    /**
     * 角色汇总统计
     * @param bill BillQuery
     * @param role String
     * @return BillStatistics
     */
    @POST("/api/projects/v1/bills/statistics/search/{role}")
    suspend fun queryStatisticsByRole(@Body bill: BillQuery, @Path(value = "role") role: String): BillStatistics

    /**
     * 获取短信验证码
     * @param phoneNo String
     * @return  ResponseBody
     */
    @GET("api/auth/v1/signs")
    suspend fun getVerificationCode(@Query(value = "phoneNo") phoneNo: String): ResponseBody

    /**
     * 新建项目
     * @param requestBody RequestBody
     * @return SaveProjectBean
     */
    @POST("api/projects/v1/projects")
    suspend fun addProject(@Body requestBody: RequestBody): SaveProjectBean

    /**
     * 更新项目
     * @param requestBody RequestBody
     * @return SaveProjectBean
     */
    @PUT("api/projects/v1/projects")
    suspend fun updateProject(@Body requestBody: RequestBody): SaveProjectBean

    /**
     * 获取临时token
     * @param refreshToken String
     * @return LoginInfo
     */
    @GET("api/auth/v1/token/refresh/{refreshToken}")
    suspend fun refreshToken(@Path(value = "refreshToken") refreshToken: String): LoginInfo

    /**
     * 临消点列表
     * @param request SiteQueryBean
     * @return BaseResultFormat<List<SiteBean>>
     */
    @POST("api/projects/v1/constructionsites/search")
    suspend fun getConsSiteData(@Body request: com.bradevik.electInvoice.entity.SiteQueryBean): BaseResultFormat<List<SiteBean>>

    /**
     * 消纳临消点新建
     * @param param ConsAddBean
     * @return AddResponseBean
     */
    @POST("api/projects/v1/constructionsites")
    suspend fun addConstructionSite(@Body param: ConsAddBean): AddResponseBean

    /**
     * 运送单位或接收单位
     * @param requestBody SiteQueryBean
     * @return BaseResultFormat<List<EarthSiteBean>>
     */
    @POST("api/projects/v1/earthsites/search")
    suspend fun getEarthSiteData(@Body requestBody: com.bradevik.electInvoice.entity.SiteQueryBean): BaseResultFormat<List<EarthSiteBean>>

    /**
     * 消纳临消点新建
     * @param param EarthAddBean
     * @return AddResponseBean
     */
    @POST("api/projects/v1/earthsites")
    suspend fun addEarthSite(@Body param: EarthAddBean): AddResponseBean

    /**
     *   渣土类型 DisposalSiteType groupId除外其他分页参数不变
     * @return BaseResultFormat<List<CargoTypeBean>>
     */
    @GET("api/projects/v2/types/search")
    suspend fun getEarthSiteCargoTypes(
        @Query(value = "groupId") groupId: String = "DisposalSiteType",
        @Query(value = "page") page: Int = 1,
        @Query(value = "size") size: Int = 0,
        @Query(value = "valid") valid: String = "0"
    ): BaseResultFormat<List<CargoTypeBean>>

    /**
     * 查询消纳临消点
     * @param bean SiteQueryBean
     * @return List<SiteResultBean>
     */
    @POST("/api/projects/v1/sites/search")
    suspend fun fetchConsAndEarth(@Body bean: SiteQueryBean): List<SiteResultBean>


    /**
     * 获取地区(省市县)
     * @param requestBody RequestBody
     * @return BaseResultFormat<List<PcaBean>>
     */
    @POST("/api/projects/v1/districts/search")
    suspend fun fetchDistricts(@Body requestBody: RequestBody): BaseResultFormat<List<PcaBean>>

    /**
     * 获取授权车辆
     * @return List<CarInfo>
     */
    @GET("api/projects/v1/vehicles/search")
    suspend fun getCarInfo(@Query(value = "type") type: Int = 1): List<CarInfo>

    /**
     * 获取任务车辆
     * @param isDriver Boolean
     * @param keyWord String
     * @return List<CarInfo>
     */
    @GET("/api/auth/v1/users/vehicles")
    suspend fun getCurrentBindCar(
        @Query(value = "isDriver") isDriver: Boolean,
        @Query(value = "keyWord") keyWord: String?
    ): List<CarInfo>

    /**
     * 通过车牌验证物流车权限
     * @param plateNumber String
     * @return VehicleAuthBean
     */
    @GET("/api/projects/v1/vehicles/search/auth")
    suspend fun fetchDriverVehicleAuth(
        @Query(value = "plateNumber")
        plateNumber: String
    ): VehicleAuthBean

    /**
     * 通过车牌验证签收车辆
     * @param plateNumber String
     * @return VehicleAuthBean
     */
    @GET("/api/projects/v1/vehicles/search/number")
    suspend fun fetchSignVehicleAuth(@Query(value = "plateNumber") plateNumber: String): VehicleAuthBean

    /**
     * 加入公司申请
     * @param requestBody RequestBody
     */
    @POST("/api/auth/v1/users/applications")
    suspend fun addInvite(@Body requestBody: RequestBody): AddInviteBean

    /**
     * 获取我发出的申请（我的申请）
     * @param requestBody RequestBody
     * @return BaseResultFormat<List<ApplyRecordBean>>
     */
    @POST("/api/auth/v1/users/applications/search/apply")
    suspend fun getMyApply(@Body requestBody: RequestBody): BaseResultFormat<List<ApplyRecordBean>>

    /**
     * 绑定车辆
     * @return ResponseBody
     */
    @POST("/api/auth/v1/users/vehicles/action/bind")
    suspend fun bindVehicle(@Body bean: Bean): ResponseBody

    /**
     * 解绑车辆
     * @param vehicleId Int
     * @return ResponseBody
     */
    @DELETE("/api/auth/v1/users/vehicle/action/bind")
    suspend fun unbindVehicle(@Query(value = "vehicleId") vehicleId: Int): ResponseBody

    /**
     * 新申请数量
     * @return ResponseBody
     */
    @GET("/api/auth/v1/users/applications/statistics/search/todo")
    suspend fun getNewApplyCount(@Query(value = "companyId") companyId: Int): ResponseBody

    /**
     * 我的申请数量
     * @return ResponseBody
     */
    @GET("/api/auth/v1/users/applications/statistics/search/apply")
    suspend fun getMyApplyCount(): ResponseBody

    /**
     * 用户详细信息
     * @return UserDetailBean
     */
    @GET("/api/auth/v1/users")
    suspend fun getDetailedUserInfo(): UserDetailBean

    /**
     * 验证是否加入公司
     * @param requestBody RequestBody
     * @return ResponseBody
     */
    @POST("/api/auth/v1/users/applications/action/valid")
    suspend fun hasJoinedCompany(@Body requestBody: RequestBody): ResponseBody

    /**
     * 获取背景
     * @return ResponseBody
     */
    suspend fun getBackGroundImg(): ResponseBody

    //更新签收模板
    @PUT("/api/projects/v1/templates")
    suspend fun updateTemplateInfo(@Body template: Template): Template

    //获取签收模板详情
    @GET("api/projects/v1/templates/{id}")
    suspend fun getTemplateInfo(@Path("id") id: String): Template
}
