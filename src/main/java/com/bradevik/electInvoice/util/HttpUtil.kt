/*
 * Turns failed network calls into user feedback. catchException sorts the error, parses an HTTP
 * error body through refreshHttpErrorCodeMsg, and then either hands a refused code to the last
 * registered page's onRefused or shows a Toast, both on the main thread. msg and the weak page
 * reference are shared state on this singleton. Every parse overwrites msg. Refused codes reach a
 * page only after setRefreshCallBack has been called and while that page is still reachable;
 * otherwise they go nowhere.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.inter.RefreshCallBack
import com.bradevik.electInvoice.network.HttpErrorJson
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * 网络请求异常统一处理
 * 服务端的业务错误以HTTP错误码返回, 响应体为 {"code": "...", "message": "..."}
 */
object HttpUtil {
    private const val TAG = "HttpUtil"

    /**
     * 拒绝类错误码, 交给当前页面的 RefreshCallBack.onRefused 处理而不是直接提示:
     * A000001 异地登录, A000002 token过期, D000001/F000001 子公司被删除, D000002/F000002 被母公司移除
     */
    private val REFUSED_CODES = setOf("A000001", "A000002", "D000001", "F000001", "D000002", "F000002")

    /**
     * 最近一次HTTP错误响应体里的提示信息, 没有时为空串
     */
    var msg: String = ""

    // Held weakly: every BaseFragment registers itself when its view is created, and a destroyed
    // page must not be kept alive by this object.
    private var refreshCallBack: WeakReference<RefreshCallBack>? = null

    /**
     * 设置接收拒绝类错误码的页面, 后设置的替换先设置的
     */
    fun setRefreshCallBack(callBack: RefreshCallBack) {
        refreshCallBack = WeakReference(callBack)
    }

    /**
     * 解析HTTP错误响应体, 刷新 msg, 返回解析出的 {code, message}
     * 响应体只能读取一次, 同一个异常不要重复解析
     */
    fun refreshHttpErrorCodeMsg(e: HttpException): HttpErrorJson? {
        val body = try {
            // An unreadable body becomes null, so a read failure cannot break the error handling
            // itself.
            e.response()?.errorBody()?.string()
        } catch (ioe: IOException) {
            null
        }
        // A body that is empty or not the {code, message} JSON leaves msg empty and no code, so callers
        // fall back to their own text.
        val error = try {
            // Gson's syntax errors subclass JsonParseException, so malformed JSON lands in the
            // catch. A body such as {"code":"A000002","message":"x"} yields code A000002 and msg
            // "x".
            if (body.isNullOrEmpty()) null else Gson().fromJson(body, HttpErrorJson::class.java)
        } catch (jpe: JsonParseException) {
            null
        }
        // msg is reset even when nothing was parsed, so an older message is never shown for this
        // error.
        msg = error?.message ?: ""
        Log.d(TAG, "响应码=${e.code()} code=${error?.code} msg=$msg")
        return error
    }

    /**
     * 处理请求异常:
     * HTTP错误 -> 拒绝类错误码交给 onRefused, 其余提示服务端返回的信息
     * 网络异常 -> 提示网络不可用
     * 协程取消 -> 不提示
     */
    fun catchException(e: Throwable, context: Context?) {
        Log.w(TAG, "catchException: $e")
        // On the JVM coroutine cancellation uses this same exception type, so cancelled requests
        // are matched here.
        when (e) {
            is CancellationException -> {
                // The page went away or a newer request replaced this one; nothing to show.
            }
            is HttpException -> {
                // A missing code becomes an empty string, which is never in REFUSED_CODES, so
                // unparsed errors take the Toast path.
                val errorCode = refreshHttpErrorCodeMsg(e)?.code ?: ""
                if (errorCode in REFUSED_CODES) {
                    // msg is copied now because the block may run later on the main thread, after
                    // another error has overwritten it.
                    val errorMsg = msg
                    runOnMain { refreshCallBack?.get()?.onRefused(errorCode, errorMsg) }
                } else {
                    // With no server message the HTTP status is shown instead, for example
                    // 请求失败(502).
                    showToast(context, if (msg.isNotEmpty()) msg else "请求失败(${e.code()})")
                }
            }
            is IOException -> {
                // Timeouts, refused connections and unknown hosts all end up here.
                showToast(context, context?.getString(R.string.no_network))
            }
            else -> {
                // Any other exception is only logged, with no Toast.
                Log.e(TAG, "未处理的异常", e)
            }
        }
    }

    private fun showToast(context: Context?, text: String?) {
        if (context == null || text.isNullOrEmpty()) return
        // The application context is used so the Toast keeps no reference to a page that may be
        // closing.
        val appContext = context.applicationContext ?: context
        runOnMain { Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Flows are often caught on an IO thread, where a Toast or a page callback cannot run, so the
     * work is moved to the main thread when needed.
     */
    private fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs at once, before this call returns. From any other
        // thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
