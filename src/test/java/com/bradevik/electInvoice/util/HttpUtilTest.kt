/*
 * Checks how HttpUtil.catchException sorts failures. A refusal code in the JSON body goes to the
 * registered RefreshCallBack with no toast. Other coded errors toast their message. A non-JSON
 * body toasts the HTTP status, and an IOException toasts the no-network string.
 */
package com.bradevik.electInvoice.util

import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.inter.RefreshCallBack
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class HttpUtilTest : AppTest() {
    /**
     * Records each onRefused call so the test can count them.
     */
    private val refused = mutableListOf<Pair<String, String>>()
    private val callback = object : RefreshCallBack {
        override fun onRefused(codeStr: String, msg: String) {
            refused += codeStr to msg
        }
    }

    /**
     * Builds the exception Retrofit throws for a non-2xx response carrying the given body.
     */
    private fun httpError(status: Int, body: String) =
        HttpException(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun refusalCodesGoToThePageAndOtherErrorsToTheUser() {
        HttpUtil.setRefreshCallBack(callback)

        HttpUtil.catchException(httpError(401, """{"code":"A000001","message":"账号在别处登录"}"""), Screens.context)
        assertEquals(listOf("A000001" to "账号在别处登录"), refused)
        // The refusal path shows no toast at all.
        assertNull(ShadowToast.getLatestToast())

        HttpUtil.catchException(httpError(400, """{"code":"B000003","message":"手机号格式错误"}"""), Screens.context)
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
        // B000003 is not treated as a refusal, so only the earlier entry remains.
        assertEquals(1, refused.size)

        HttpUtil.catchException(httpError(502, "<html>Bad gateway</html>"), Screens.context)
        // An unparseable body falls back to the status number, 502 here.
        assertEquals("请求失败(502)", ShadowToast.getTextOfLatestToast())

        HttpUtil.catchException(IOException("connection refused"), Screens.context)
        assertEquals(Screens.context.getString(R.string.no_network), ShadowToast.getTextOfLatestToast())
    }
}
