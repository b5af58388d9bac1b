/*
 * Covers the offline bill queue end to end. Bills the sign page submits through testSignData with
 * no network are stored by LocalRequestSubmitHelper, and a Wi-Fi broadcast to the network monitor
 * starts sending them. The helpers set connectivity, create a project on the server and build bill
 * JSON in the shape the page sends. The test then checks the bill the server stored, each row's
 * submit state, the postSuccess message pushed to the same web view, and getSignStatus.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Base64
import androidx.core.os.bundleOf
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.data.entity.LocalRequestEntity
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.network.RetrofitManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/** The network as the system reports it; with [broadcast] the monitor hears of the change. */
@Suppress("DEPRECATION")
internal fun network(type: Int?, broadcast: Boolean = true) {
    // With broadcast false, ConnectivityManager reports the new state but no CONNECTIVITY_ACTION
    // is sent.
    val cm = Screens.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setActiveNetworkInfo(type?.let {
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
    })
    if (broadcast) Screens.context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    Screens.idle()
}

/** A project of the signed-in user's company, made as the project page saves it. */
internal fun newProject(): Int = runBlocking {
    // The server returns the new project's id; bills naming it are accepted, while o3's unknown id
    // below is refused.
    RetrofitManager.apiService.addProject("""{"name":"地铁站","type":1}""".toRequestBody("application/json".toMediaTypeOrNull()))
}.id.toInt()

/** What the sign page hands to testSignData for one bill. */
internal fun bill(offlineId: String, projectId: Int, vararg images: String) = JSONObject().put("url", "/projects/v1/bills")
    .put("method", "post").put("offlineId", offlineId).put("images", JSONObject().put("vehiclePicture", JSONArray(images)))
    .put("requestBody", JSONObject().put("projectId", projectId).put("offlineId", offlineId).put("name", "地铁站")
        .put("plateNumber", "苏A12345").put("signTime", "2024-05-01 08:00:00")
        .put("billItemList", JSONArray().put(JSONObject().put("componentCode", "vehiclePicture"))).toString()).toString()

/** The offline queue, the network monitor starting it, and the sign page's one web view. */
@RunWith(RobolectricTestRunner::class)
class OfflineQueueTest : AppTest() {
    // o1 is submitted twice, first with a picture as a data URL and then without one; o3 names a
    // project that doesn't exist.
    @Test
    fun billsQueuedOfflineAreSentWhenTheNetworkReturns() {
        companyUser("13800000031", "张三", "江宁土方公司")
        val project = newProject()
        network(null)
        val main = launchMain()
        val web = host(main, R.id.signDetailFragment, bundleOf("sign" to SignObj(projectId = "$project")))
        call(web, "goForward", """{"type":"native","url":"toUpload"}""")
        // Going to the upload list and back must keep the same web view instance, because
        // postSuccess is later sent to it.
        main.navController.navigateUp()
        Screens.idle()
        assertSame(web, page(main))

        call(web, "testSignData", bill("o1", project, "data:image/png;base64,$PNG"))
        call(web, "testSignData", bill("o1", project))
        call(web, "testSignData", bill("o3", 999999))
        val dao = LocalRequestSubmitHelper.instance.mDbDao
        // Idling with 500 before counting gives the queue time to store all three rows.
        Screens.idle(500)
        assertEquals(3, dao.getNeedSubmitList().size)

        val refusals = AtomicInteger()
        // The callback is attached by row id before the network returns, so it sees o3's refused
        // attempt.
        LocalRequestSubmitHelper.instance.addCallback(dao.getNeedSubmitList().single { it.offlineId == "o3" }.id, object : SubmitCallback {
            override fun onSubmitSuccess(id: Long, request: LocalRequestEntity) {}
            override fun onSubmitFailed(id: Long, ret: ResponseRet) { refusals.incrementAndGet() }
        })
        network(ConnectivityManager.TYPE_WIFI)
        assertTrue(waitFor { dao.getNeedSubmitList().map { it.offlineId } == listOf("o3") })
        Screens.idle(500)
        // The further idle shows that o3 is not resent while the network stays up, because the
        // refusal count stays at one.
        assertEquals("the refused bill is sent once while the network stays up", 1, refusals.get())
        // Dropping the network stops later retries before the server is inspected.
        network(null)

        val sent = server.bills().single()
        // The picture was uploaded and its URL placed in the first bill item's textValue. Fetching
        // it must return exactly the bytes of the PNG payload.
        val picture = JSONArray(sent.getAsJsonArray("billItemList")[0].asJsonObject.get("textValue").asString).getString(0)
        assertArrayEquals(Base64.decode(PNG, Base64.DEFAULT), URL(picture).readBytes())
        // Rows 1 and 2 are the two o1 submissions in insert order. Both end with submitState 1 and
        // the same serviceId, and differ only in isSuccee.
        val accepted = dao.getDataById(1)
        val taken = dao.getDataById(2)
        val id = sent.get("id").asString
        assertEquals(listOf(1, "0", id), listOf(accepted.submitState, accepted.isSuccee, accepted.serviceId))
        assertEquals(listOf(1, "1", id), listOf(taken.submitState, taken.isSuccee, taken.serviceId))
        assertEquals(id, JSONObject(taken.response).getString("id"))

        // postSuccess reaches the page asynchronously, exactly once, carrying the accepted bill's
        // serviceId.
        assertTrue(waitFor { web.sentMessages.isNotEmpty() })
        assertEquals(listOf("postSuccess"), web.sentMessages.map { it.handlerName })
        assertEquals(id, JSONObject(web.sentMessages[0].data).getString("serviceId"))
        assertEquals(id, JSONObject(call(web, "getSignStatus", """{"offlineId":"o1"}""")!!).getString("serviceId"))
        // o3 never got a server id, so its serviceId comes back empty.
        assertEquals("", JSONObject(call(web, "getSignStatus", """{"offlineId":"o3"}""")!!).getString("serviceId"))
    }
}
