/*
 * Uploads images to the server's object storage with its own OkHttp client and returns the address
 * they can be fetched from. Every upload path ends in upload, which PUTs the bytes on the IO
 * dispatcher and turns a non-2xx reply into HttpException. putObject, postFile and postBase64 let
 * that exception and IOException reach their caller. asyncUploadMultipartObj catches both, reports
 * them through HttpUtil, and answers the page only on success. baseUrl is read from
 * ConfigConstant.BASE_URL at every access rather than stored.
 */
package com.bradevik.electInvoice.util

import android.graphics.Bitmap
import android.util.Log
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.bradevik.electInvoice.EIApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * 对象存储上传
 * 对象以 key(如 "app/IMG_1.jpg")存放在服务端的对象存储中:
 * 上传 PUT {BASE_URL}oss/{key}, 访问 GET {BASE_URL}oss/{key}
 */
class OssHelper private constructor() {

    /**
     * The timeouts are 5 s to connect, 10 s to read and 30 s to write the body. Exceeding any of
     * them surfaces as an IOException.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5000, TimeUnit.MILLISECONDS)
        .readTimeout(10000, TimeUnit.MILLISECONDS)
        .writeTimeout(30000, TimeUnit.MILLISECONDS)
        .build()

    private val baseUrl: String
        get() = ConfigConstant.BASE_URL

    /**
     * 对象的访问地址
     */
    fun getPictureUrl(key: String): String? = "${baseUrl}oss/$key"

    /**
     * 上传本地文件, 返回访问地址
     */
    suspend fun putObject(key: String, path: String): String? {
        // The file is read only when the body is written, so a missing path fails inside upload as
        // an IOException.
        upload(key, File(path).asRequestBody(contentType(key)))
        // Reached only after upload returns normally, so an address is never returned for a
        // rejected upload.
        return getPictureUrl(key)
    }

    /**
     * 上传本地文件, 返回访问地址
     */
    suspend fun postFile(path: String, key: String): String? = putObject(key, path)

    /**
     * 上传Base64图片(可带 data:image/xxx;base64, 前缀), 返回访问地址
     */
    suspend fun postBase64(base64: String, key: String): String? {
        // Undecodable Base64 is thrown as IOException, so callers handle it the same way as a
        // network failure.
        val bytes = ImageUtil.base64ToBytes(base64) ?: throw IOException("invalid base64 image for $key")
        upload(key, bytes.toRequestBody(contentType(key)))
        return getPictureUrl(key)
    }

    /**
     * 上传位图(JPEG), 成功后把访问地址写入json的 "url" 并回调给H5; 失败时交给HttpUtil提示, 不回调
     */
    suspend fun asyncUploadMultipartObj(key: String, bitmap: Bitmap?, json: JSONObject, function: CallBackFunction) {
        try {
            // A null bitmap is thrown so it is handled by the same catch as a failed upload.
            if (bitmap == null) throw IOException("no image to upload for $key")
            val bos = ByteArrayOutputStream()
            // The content type is always image/jpeg here, whatever the key's extension, because
            // the bytes are JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
            upload(key, bos.toByteArray().toRequestBody("image/jpeg".toMediaTypeOrNull()))
            // The caller's JSONObject is changed in place, so it holds "url" afterwards.
            json.put("url", getPictureUrl(key))
            Log.d(TAG, "图片json=$json")
            // The reply reaches a WebView, whose methods must be called on the main thread.
            withContext(Dispatchers.Main) {
                function.onCallBack(json.toString())
            }
        } catch (e: IOException) {
            HttpUtil.catchException(e, EIApplication.instance)
        } catch (e: HttpException) {
            HttpUtil.catchException(e, EIApplication.instance)
        }
    }

    /**
     * PUT {baseUrl}oss/{key}. A refused upload is thrown as retrofit's HttpException, carrying the
     * server's error body, so HttpUtil.catchException shows its message as for any API call.
     */
    private suspend fun upload(key: String, body: RequestBody) = withContext(Dispatchers.IO) {
        // withContext moves the blocking execute off the calling thread, which may be the main
        // thread.
        val request = Request.Builder().url("${baseUrl}oss/$key").put(body).build()
        // use closes the response, and with it the connection, on both paths.
        client.newCall(request).execute().use { response ->
            Log.d(TAG, "上传 $key 响应码=${response.code}")
            if (!response.isSuccessful) {
                // The body can be read only once, so it is copied into a new ResponseBody.
                // HttpUtil.refreshHttpErrorCodeMsg then parses it like any retrofit error; an
                // empty body is passed on as an empty string.
                val errorBody = (response.body?.string() ?: "").toResponseBody("application/json".toMediaTypeOrNull())
                throw HttpException(Response.error<Any>(response.code, errorBody))
            }
        }
    }

    /**
     * "app/IMG_1.JPG" yields "jpg" and image/jpeg. A key without a dot yields an empty extension
     * and application/octet-stream.
     */
    private fun contentType(key: String) = when (key.substringAfterLast('.', "").lowercase()) {
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "application/octet-stream"
    }.toMediaTypeOrNull()

    companion object {
        private const val TAG = "OssHelper"

        // Kotlin callers use both OssHelper.instance and OssHelper.getInstance(); the property's
        // JVM getter is renamed so the two do not clash.
        @get:JvmName("sharedInstance")
        val instance: OssHelper by lazy { OssHelper() }

        fun getInstance(): OssHelper = instance
    }
}
