/*
 * Queues HTTP requests in a local database table and sends them from a background coroutine
 * whenever a network is available. localSubmit stores a request, with its body Base64-encoded and
 * its image strings joined by "$", and then calls startSubmitWork. startSubmitWork launches one IO
 * job that keeps reading pending rows and passing them to submitAll. For each row, submitAll calls
 * submit, which uploads images through OssHelper, rewrites the body with the resulting URLs, and
 * sends it through writeBody and readResponse; submitAll then records the outcome in the row and
 * notifies callbacks. Network-state events start or cancel the job, and mLock serializes database
 * and callback-map access between callers and the job.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.data.PreferencesHelper
import com.bradevik.electInvoice.data.db.AppDatabase
import com.bradevik.electInvoice.data.entity.LocalRequestEntity
import com.bradevik.electInvoice.entity.BillSignBean
import com.bradevik.electInvoice.entity.BillSubmit
import com.bradevik.electInvoice.inter.WebViewNotifyCallBack

import cn.hutool.json.JSONUtil

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

/**
 * 本地网络请求推送助手
 * @property mDbDao LocalRequestDao 数据库表Dao
 * @property mLock Object 线程锁
 * @property mJob Job? 协程控制器
 * @property mCallbackMap HashMap<Long, SubmitCallback> 提交回调接口
 * @property mNotifyCallBack WebViewNotifyCallBack? 局部上报消息的接口回调
 * @property mCoroutineLifeCycle CoroutineLifeCycle 协程生命周期管理
 */
class LocalRequestSubmitHelper {

    val TAG = javaClass.simpleName
    /**
     * Resolved when the object is built, and the companion creates the single instance eagerly, so
     * the application instance must already exist when this class is first used.
     */
    val mDbDao = AppDatabase.getInstance(EIApplication.getInstance()).localRequestDao()

    /**
     * Callbacks keyed by row id, added by addCallback and removed only after a 200 reply; after a
     * 409 or any other result they stay registered. Every access happens under mLock.
     */
    private val mCallbackMap = hashMapOf<Long, SubmitCallback>()

    /**
     * Shared by localSubmit, addCallback, the job's pending-row query and submitAll's result
     * handling, so these never interleave.
     */
    private val mLock = Any()
    /**
     * The one running submit coroutine, or null if none was started or it was cancelled;
     * startSubmitWork checks it before launching another.
     */
    private var mJob: Job? = null
    /**
     * Told the serviceId and offlineId of each row that gets a 200 reply.
     */
    private var mNotifyCallBack: WebViewNotifyCallBack? = null
    private val mCoroutineLifeCycle = CoroutineLifeCycle()

    fun setNotifyCallBack(mNotifyCallBack: WebViewNotifyCallBack) {
        this.mNotifyCallBack = mNotifyCallBack
    }

    companion object {

        @JvmField val instance: LocalRequestSubmitHelper = LocalRequestSubmitHelper()

        @Synchronized
        fun getInstance(): LocalRequestSubmitHelper {
            return instance
        }
    }

    init {
        // Registration makes the @NetWorkMonitor method below receive network-state changes for
        // this instance.
        NetWorkMonitorManager.getInstance()?.register(this)
    }

    @NetWorkMonitor
    fun onNetWorkStateChange(netWorkState: NetWorkState) {
        Log.i(TAG, "onNetWorkStateChange >>> :${netWorkState.name}")
        // WIFI and GPRS both start the worker, which does nothing if a job is already running;
        // NONE cancels it.
        when (netWorkState) {
            NetWorkState.WIFI -> startSubmitWork()
            NetWorkState.GPRS -> startSubmitWork()
            NetWorkState.NONE -> cancelSubmitWork()
        }
    }


    /**
     * Holding mLock across insert, getNewData and start keeps other localSubmit calls from
     * inserting in between, so the returned id belongs to the row just inserted. The caller passes
     * that id to addCallback.
     */
    @Synchronized
    fun localSubmit(
        url: String,
        requestBody: ByteArray? = null,
        method: SubmitMethod = SubmitMethod.GET,
        param: String = "",
        userId: String,
        offlineId: String,
        images: List<String>?
    ): Long {
        return synchronized(mLock) {
            // Stored as NO_WRAP Base64 text, and a null body becomes ""; writeBody and submit
            // decode it with the same flag.
            val body = requestBody?.let {
                val s = Base64.encodeToString(requestBody, Base64.NO_WRAP)
                s
            } ?: ""
            // Empty strings are dropped before joining, so images ["a", "", "b"] are stored as
            // "a$b". A null or empty list is stored as "", which submit reads as "no images".
            val ossUrl = if (images != null && images.isNotEmpty()) {
                val result = images.filter { it.isNotEmpty() }

                Log.d(TAG, "获取到的图片数量=======" + result.size)
                result.joinToString("$")
            } else ""

            Log.d(TAG, "图片拼接字符串=====" + ossUrl)

            val localData = LocalRequestEntity(
                userId = userId,
                offlineId = offlineId,
                url = url,
                param = param,
                requestBody = body,
                method = method.name,
                imageBase64 = ossUrl
            )
            mDbDao.insert(localData)
            val data = mDbDao.getNewData()
            // If a job is already running this returns at once; that job's loop re-queries and
            // picks up the new row.
            startSubmitWork()
            return@synchronized data.id
        }
    }

    /**
     * Content-Length is added before getOutputStream, because HttpURLConnection rejects new
     * request properties once it is connected.
     */
    private fun writeBody(connection: HttpURLConnection, requestBody: String) {
        val bytes = Base64.decode(requestBody, Base64.NO_WRAP)
        val contentLength = bytes.size
        connection.addRequestProperty("Content-Length", contentLength.toString())
        val outputStream = connection.getOutputStream()
        TransUtils.parserInputStream(ByteArrayInputStream(bytes))
        outputStream.write(bytes)
        outputStream.flush()
        outputStream.close()
    }

    private fun readResponse(
        connection: HttpURLConnection,
        entity: LocalRequestEntity
    ): ResponseRet {
        // Reading responseCode sends the request if it has not been sent yet, so a request with no
        // body written is still sent here.
        val responseCode = connection.responseCode
        val headerFields = connection.headerFields
        Log.d(TAG, "返回码========" + responseCode)
        Log.d(TAG, "错误信息======" + connection.responseMessage)
        // Body and headers are read for 200 and, from the error stream, for 409 (the bill the server
        // already holds). Any other code comes back with just the code.
        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CONFLICT) {
            // The error stream is used for 409 because getInputStream throws for status codes of
            // 400 and above.
            val inputStream = if (responseCode == HttpURLConnection.HTTP_OK) connection.inputStream else connection.errorStream
            val reader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(reader)
            val builder = StringBuilder()
            // Lines are joined without separators, so line breaks in the reply are lost; submitAll
            // parses the result as JSON.
            var line = bufferedReader.readLine()
            while (line != null) {
                builder.append(line)
                line = bufferedReader.readLine()
            }
            Log.e(TAG, "" + builder.toString())
            bufferedReader.close()
            reader.close()
            Log.d(TAG, "submit ${entity.id} request success")
            return ResponseRet(responseCode, builder.toString(), headerFields)
        } else {
            Log.d(TAG, "submit ${entity.id} request failed")
        }

        // Carries no body or headers, and submitAll treats this as a failure.
        return ResponseRet(responseCode)
    }



    /**
     * Returns -1 if anything throws or readResponse is never reached. The request is sent only in
     * the POST/PUT branch, either right away when there are no images or after the last image has
     * uploaded.
     */
    suspend fun submit(entity: LocalRequestEntity): ResponseRet {
        var ret = ResponseRet(-1)
        try {
            Log.d(TAG, "ready start to submit ${entity.id} request")
            Log.d(TAG, "请求体="+entity)
            val url = entity.url
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = entity.method
            // Timeouts are 5 s to connect and 10 s to read; a timeout exception is caught below
            // and gives -1.
            connection.connectTimeout = 5000
            connection.readTimeout = 10000
            connection.doInput = true
            connection.useCaches = false
            //设置请求头
            connection.setRequestProperty("Connection", "Keep-Alive")
            connection.setRequestProperty("Charset", "UTF-8")
            if (entity.method == "POST" || entity.method == "PUT") {
                connection.doOutput = true
                //求情头部完善
                val requestBodyHeaders = getHeaders().toMutableMap()
                if (entity.param.isNotEmpty()) {
                    // param must be a JSON object string; if it is not, JSONObject throws and the
                    // whole submit returns -1.
                    val jsonObject = JSONObject(entity.param)
                    val map = jsonObject.toMap()
                    requestBodyHeaders.putAll(map)

                }
                requestBodyHeaders.forEach {
                    connection.addRequestProperty(it.key, it.value)
                }


                    //获取oss的url路径
                    Log.d(TAG, "ossUrl====" + entity.ossUrl)
                    // Starts from the comma-separated URLs saved on the row by an earlier attempt,
                    // or from an empty list.
                    val ossUrlList = if (entity.ossUrl == ""){
                        Log.d(TAG,"初始化oss列表")
                        mutableListOf<String>()
                    }else{
                        Log.d(TAG,"oss路径==="+entity.ossUrl)
                        entity.ossUrl?.split(",")?.toMutableList()
                    }

                    // "" splits to [""], so tempList[0] is empty and the else branch sends the
                    // body without uploading; "a$b" splits to ["a", "b"].
                    val tempList = entity.imageBase64?.split("$")
                    Log.d(TAG,"解析出图片数==="+tempList?.size)
                    if (tempList?.isNotEmpty() == true) {
                        Log.d(TAG, "图片数据===" + tempList[0])
                        if (tempList[0].isNotEmpty()) {
                            var count = 0
                            //如果存在大于0的开头位置元素
                            for (i in tempList.indices) {
                                //空元素跳过，只有一个元素时直接提交请求体
                                if (tempList[i].isEmpty()) {
                                    if (tempList.size == 1) {
                                        if (entity.requestBody!!.isNotEmpty()) {
                                            writeBody(
                                                connection,
                                                entity.requestBody ?: ""
                                            )
                                        }
                                        ret = readResponse(connection, entity)
                                    }
                                    continue
                                }
                                val ossInstance = OssHelper.getInstance()
                                val fileName =
                                    "app/" + System.currentTimeMillis() + "." + ImageUtil.getBase64Suffix(
                                        tempList[i]
                                    )
                                //阻塞上传调用
                                kotlinx.coroutines.withContext(Dispatchers.IO) {
                                    flow {

                                        // If postBase64 throws, catch hands the error to HttpUtil
                                        // and nothing is emitted. count then never reaches
                                        // tempList.size, the body is not sent, and ret stays -1.
                                        emit(ossInstance.postBase64(tempList[i], fileName))
                                    }.catch { e ->
                                        HttpUtil.catchException(
                                            e,
                                            EIApplication.getInstance()
                                        )
                                    }.collectLatest {
                                        delay(100)
                                        Log.d(TAG, "上传oss成功 key===" + fileName)
                                        // count is the number of images uploaded successfully in
                                        // this call, and it decides when all images are done.
                                        count++
                                        Log.d(TAG, "第${count}张上传完成")
                                        //将oss上路径取出
                                        val url = ossInstance.getPictureUrl(fileName) ?: ""
                                        //已有对应位置时替换，否则插入
                                        if (ossUrlList?.isNotEmpty() == true && ossUrlList.size >= count) {
                                            ossUrlList[i] = url
                                        } else {
                                            ossUrlList?.add(i, url)
                                        }
                                        //将解析得到的url给data对象
                                        Log.d(TAG, "oss_url列表====" + ossUrlList.toString())
                                        // Saved back to the row below, so a retry reuses the URLs
                                        // already obtained.
                                        entity.ossUrl = ossUrlList?.joinToString(",") ?: ""
                                        // Each item with componentCode "vehiclePicture" gets the
                                        // full URL list as a JSON array, e.g. "u1,u2" becomes
                                        // ["u1","u2"].
                                        val bytes = Base64.decode(entity.requestBody, Base64.NO_WRAP)
                                        val json = String(bytes)
                                        Log.d(TAG, "请求体==========" + json + " ---- " + entity.ossUrl)
                                        val gson = Gson()
                                        val data = gson.fromJson(json, BillSubmit::class.java)
                                        val list1 = data?.billItemList
                                        if (list1?.isNotEmpty() == true) {
                                            for (item in list1) {
                                                if (item.componentCode == "vehiclePicture") {
                                                    val list = entity.ossUrl?.split(",")
                                                    Log.d(TAG, "url列表" + list)
                                                    item.textValue = JSONUtil.toJsonStr(list)
                                                }
                                            }
                                        }
                                        //每个元素替换完成后都全量更新一次
                                        val toJson = gson.toJson(data)
                                        // The row is re-encoded and updated after every image, so
                                        // a stop partway through keeps both the uploaded URLs and
                                        // the rewritten body.
                                        val encoded = Base64.encodeToString(toJson?.encodeToByteArray(),Base64.NO_WRAP)
                                        entity.requestBody = encoded
                                        mDbDao.updateLocalRequest(entity)
                                        //如果count的数量等于图片数组大小，证明oss上图片全部上传完毕
                                        if (count == tempList.size) {
                                            Log.d(TAG, "上传全部图片完毕")
                                            if (entity.requestBody!!.isNotEmpty()) {
                                                writeBody(
                                                    connection,
                                                    entity.requestBody ?: ""
                                                )
                                            }
                                            ret = readResponse(connection, entity)
                                        }
                                    }
                                }
                            }
                        } else {
                            // This is the path with no images: the stored body is sent if
                            // non-empty, and the response is read either way.
                            if (entity.requestBody!!.isNotEmpty()) {
                                writeBody(
                                    connection,
                                    entity.requestBody ?: ""
                                )
                            }
                            ret = readResponse(connection, entity)
                        }
                    }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Logged on every return, including success.
        Log.d(TAG, "submit ${entity.id} request failed , -1")
        return ret
    }


    /**
     * Every value is read with getString, so numbers and booleans become their string form for use
     * as header values.
     */
    fun JSONObject.toMap(): Map<String, String> {
        val resultMap = hashMapOf<String, String>()
        val keys = this.keys()
        for (data in keys) {
            val v = this.getString(data)
            resultMap[data] = v
        }
        return resultMap
    }

    /**
     * Rows are sent one at a time. The delay calls are suspension points where a cancelled job
     * stops between rows.
     */
    suspend fun submitAll(list: List<LocalRequestEntity>) {
        delay(1)
        for (data in list.toMutableList()) {
            delay(1)
            val submit = submit(data)
            // Recording the result under mLock pairs with addCallback. A callback registered
            // before this block is found in the map, and one registered after sees the saved
            // response and fires at once.
            synchronized(mLock) {
                if (submit.code == HttpURLConnection.HTTP_OK) {
                    val gson = Gson()
                    // The reply must parse as BillSignBean, and its id becomes the row's
                    // serviceId.
                    val data1 = gson.fromJson(submit.response, BillSignBean::class.java)
                    data.response = submit.response
                    data.updateTime = System.currentTimeMillis()
                    data.submitState = 1
                    data.serviceId = data1.id.toString()
                    data.isSuccee = "0"
                    val header = submit.header
                    // All Date header values are joined with commas and turned into serverTime by
                    // TransUtils.dateTrans.
                    val result = header?.get("Date")?.joinToString(separator = ",") { it }
                    val trans = TransUtils.dateTrans(result)
                    data.serverTime = trans
                    mDbDao.updateLocalRequest(data)
                    mCallbackMap[data.id]?.onSubmitSuccess(data.id, data)
                    mCallbackMap.remove(data.id)
                    mNotifyCallBack?.onNotify(data.serviceId, data.offlineId)
                    Log.d(TAG, "提交成功了=======================================")
                } else if (submit.code == HttpURLConnection.HTTP_CONFLICT) {
                    val gson = Gson()
                    val data1 = gson.fromJson(submit.response, BillSignBean::class.java)
                    data.response = submit.response
                    data.updateTime = System.currentTimeMillis()
                    data.submitState = 1
                    data.isSuccee = "1"
                    data.serviceId = data1.id.toString()
                    val header = submit.header
                    val result = header?.get("Date")?.joinToString(separator = ",") { it }
                    val trans = TransUtils.dateTrans(result)
                    data.serverTime = trans
                    mDbDao.updateLocalRequest(data)
                    mCallbackMap[data.id]?.onSubmitFailed(data.id, submit)
                } else {
                    // Any other code, including -1 from submit, leaves the row unchanged and only
                    // reports failure.
                    mCallbackMap[data.id]?.onSubmitFailed(data.id, submit)
                }
            }
            delay(1)
        }

    }

    @Synchronized
    fun startSubmitWork() {
        // An active job already loops until nothing new is pending, so a second one is not
        // launched.
        if (mJob != null && !mJob!!.isCancelled && !mJob!!.isCompleted) {
            return
        }

        val currentAPNType: Int = NetWorkMonitorManager.getAPNType(EIApplication.getInstance())

        // No job is started when getAPNType reports 0.
        if (currentAPNType == 0) {
            return
        }

        mJob = mCoroutineLifeCycle.launchWork(Dispatchers.IO) {

            delay(100)
            // Re-queries after each batch until no row is left that this job has not yet tried, so
            // rows inserted during a batch are picked up.
            val attempted = hashSetOf<Long>()
            while (true) {
                var list = emptyList<LocalRequestEntity>()
                synchronized(mLock) {
                    list = mDbDao.getNeedSubmitList()
                }
                // Example: pass one gets rows 1 and 2, and both fail and stay pending. Pass two
                // returns 1, 2 and a new row 3, and the filter keeps only 3. Pass three keeps
                // nothing and the loop ends, so failed rows wait for a later job.
                list = list.filter { attempted.add(it.id) }

                if (list.isEmpty()) {
                    break
                }
                delay(1)
                submitAll(list)
                delay(1)
            }

        }

    }

    @Synchronized
    private fun cancelSubmitWork() {
        if (mJob?.isActive == true) {
            mJob?.cancel()
            mJob = null
        }
    }

    /**
     * An unknown id fails at once with -2, and a row that already has a response succeeds at once;
     * otherwise the callback waits in mCallbackMap for submitAll.
     */
    fun addCallback(id: Long, callback: SubmitCallback) {
        synchronized(mLock) {
            val data = mDbDao.getDataById(id)
            if (data != null) {
                if (data.response.isNotEmpty()) {
                    callback.onSubmitSuccess(id, data)
                } else {
                    mCallbackMap[id] = callback
                }
            } else {
                callback.onSubmitFailed(id, ResponseRet(-2))
            }
        }

    }

    /**
     * Builds the default headers for POST/PUT from the "login_data" token, the vehicle type, the
     * config sign and ConfigConstant.userId. User-Agent is added only when the http.agent property
     * is non-empty.
     */
    private fun getHeaders(): Map<String, String> {
        val sp = EIApplication.getInstance()
            .getSharedPreferences("login_data", Context.MODE_PRIVATE)
        val token = sp.getString(PreferenceKey.TOKEN, "") ?: ""
        val vehicleType = PreferencesHelper.getVehicleType(EIApplication.getInstance())
        val user_agent = System.getProperty("http.agent")
        val signString = PreferencesHelper.getConfigSign(EIApplication.getInstance())
        val headers = hashMapOf<String, String?>(
            "Content-Type" to "application/json",
            "Authorization" to "Bearer $token",
            "Cookie" to "VehicleTypes=" + vehicleType,
            "Encrypt" to "1", "Sign" to signString, "uid" to ConfigConstant.userId
        )
        if (!TextUtils.isEmpty(user_agent)) {
            headers["User-Agent"] = user_agent.toString()
        }
        return headers as (MutableMap<String, String>)
    }

    fun getList(): LiveData<List<LocalRequestEntity>> {
        // LiveData from the DAO, which observers receive as updates.
        return mDbDao.getList()
    }

    fun getOfflineData(userId: String): LiveData<List<LocalRequestEntity>> {
        Log.d(TAG, "查询未上传的离线数据 userId=${userId}")
        return mDbDao.getOfflineList(userId)
    }

    fun getOfflineItem(userId: String, offlineId: String): LocalRequestEntity?{
        Log.d(TAG,"查询指定条件=" + userId + ", 离线id=" + offlineId)
        return mDbDao.getOffineData(userId,offlineId)
    }
}
