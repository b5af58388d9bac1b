/*
 * Tests printing a bill over Bluetooth from the sign page, and setting up the printer from the
 * personal tab, with Robolectric shadows for the adapter, device and socket. signPage creates a
 * company, project and bill on the server and opens the sign page; adapter sets the Bluetooth
 * state and one bonded printer; printFrom sends the page's print request through the JS bridge.
 * Bytes the app writes to a socket pass through a pipe into sink, and printed reads and decodes
 * them after printing has run. When no usable saved printer exists the print screen opens;
 * otherwise printing goes straight to the saved one.
 */
package com.bradevik.electInvoice.ui.print

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.sign.SignDetailFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.SignObj
import com.bradevik.electInvoice.util.WebViewUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.nio.charset.Charset

/** Printing a bill on the saved printer or through the print screen, and printer setup from Mine. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintTest : AppTest() {
    private val mac = "00:11:22:33:44:55"
    /**
     * The pipe buffer holds 1 shl 20 = 1,048,576 bytes; output is only read after printing, and a
     * PipedOutputStream write blocks once the buffer is full, so a whole print must fit.
     */
    private val sink = PipedInputStream(1 shl 20)

    /** A company admin, logged in. */
    private fun admin(): LoginInfo {
        // The first login lets the account create a company; the second, after the company exists,
        // gives the LoginInfo that is saved and returned.
        saveSession(loginOnServer("13900000001"))
        runBlocking { RetrofitManager.apiService.createCompany(CompanyInfo(districtId = "320102", name = "宁远土方")) }
        return loginOnServer("13900000001").also { saveSession(it) }
    }

    /** A company admin with a signed bill on the stand-in, on the sign page; the bill's id. */
    private fun signPage(): Pair<MainActivity, String> {
        val info = admin()
        val project = runBlocking { RetrofitManager.apiService.addProject("""{"name":"滨江项目","type":1}""".toRequestBody("application/json".toMediaType())) }
        // The bill is posted with a plain OkHttp call carrying the token as a Bearer header, and
        // its id is read from the JSON reply.
        val bill = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/projects/v1/bills")
            .header("Authorization", "Bearer ${info.token}")
            .post("""{"projectId":${project.id},"plateNumber":"苏A12345","offlineId":"p1"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()).getString("id") }
        val main = launchMain()
        main.navController.navigate(R.id.signDetailFragment, bundleOf("sign" to SignObj(projectId = "${project.id}")))
        Screens.idle(100)
        val web = (main.currentFragment as SignDetailFragment).mWebView
        // The shadow WebView loads no page, so onPageFinished is called by hand with the sign page
        // URL for the fragment to act as if the page had loaded.
        shadowOf(web).webViewClient.onPageFinished(web, "file:///android_asset/build/index.html#/transport/signature/signproject")
        return main to bill
    }

    private fun adapter(on: Boolean): BluetoothAdapter = BluetoothAdapter.getDefaultAdapter().also {
        shadowOf(Screens.context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        WebViewUtil.bluetoothAdapter = it
        // The socket is held in a static field, so it is cleared to keep one from an earlier test
        // out of this one.
        WebViewUtil.mBluetoothSocket = null
        shadowOf(it).setState(if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF)
        shadowOf(it).setEnabled(on)
        // The single bonded device has the address held in mac and the name the assertions look
        // for.
        val printer = it.getRemoteDevice(mac)
        shadowOf(printer).setName("XP-58")
        val printerClass = android.os.Parcel.obtain().apply { writeInt(0x0680); setDataPosition(0) } // imaging: printer
        shadowOf(printer).setBluetoothClass(android.bluetooth.BluetoothClass.CREATOR.createFromParcel(printerClass))
        shadowOf(it).setBondedDevices(setOf(printer))
    }

    /**
     * commit writes synchronously, so the printer is saved before the print request is sent.
     */
    private fun savePrinter() = Screens.context.getSharedPreferences("app_data", Context.MODE_PRIVATE).edit()
        .putString(PreferenceKey.BLUETOOTH_NAME, "XP-58").putString(PreferenceKey.BLUETOOTH_MAC_ADDRESS, mac).commit()

    /**
     * Builds the bill as the sign page would send it: two coupon units and one signed item whose
     * list maps each field uid to its shown value.
     */
    private fun bill(id: String) = JSONObject().put("billId", id).put("projectName", "滨江项目").put("projectType", "1")
        .put("siteName", "滨江工地").put("number", "20260101").put("model", "重型自卸").put("companyName", "宁远土方")
        .put("qrCodeUrl", "https://example.invalid/bill/$id").put("printUserName", "王打印")
        .put("selectedCouponList", JSONArray().put("甲单位").put("乙单位"))
        .put("billItemList", JSONArray().put(JSONObject().put("signUserName", "李签认").put("signTime", "2026-01-01 10:00:00")
            .put("list", JSONArray(listOf("plateNumber" to "苏A12345", "constructSiteCargoType" to "渣土", "muckAmount" to "20",
                "driverName" to "张师傅", "shiftName" to "白班", "unloadingPoint" to "东区卸点").map { (u, n) -> JSONObject().put("uid", u).put("name", n).put("code", "") }))))

    /**
     * goForward with type native and url toPrintPage is the page asking to print; no callback is
     * passed.
     */
    private fun printFrom(page: SignDetailFragment, id: String) =
        page.mWebView.invokeHandler("goForward", JSONObject().put("type", "native").put("url", "toPrintPage").put("data", bill(id)).toString(), null)

    /** What reached the printer: the text (GBK) and how many QR image stripes (ESC * 33, 190 columns). */
    private fun printed(): Pair<String, Int> {
        // Takes whatever the pipe holds now, so all writes must be done before this is called.
        val bytes = ByteArray(sink.available()).also { sink.read(it) }
        // A stripe is counted at each index where the four header bytes start and at least one
        // more byte follows them.
        val stripes = bytes.indices.count { i -> i + 4 < bytes.size && bytes[i] == 0x1B.toByte() && bytes[i + 1] == 0x2A.toByte() && bytes[i + 2] == 33.toByte() && bytes[i + 3] == 190.toByte() }
        // GBK decoding gives back the Chinese text; image bytes turn into noise that the text
        // checks do not look at.
        return String(bytes, Charset.forName("GBK")) to stripes
    }

    /** The print marks the stand-in holds for the bill. */
    private fun marks(bill: String) = server.bills().single { it.get("id").asString == bill }.get("printTimes").asInt

    private fun assertTickets(text: String, stripes: Int) {
        for (s in listOf("苏A12345", "滨江项目", "宁远土方", "[渣土20]", "张师傅|白班", "滨江工地", "东区卸点", "王打印", "李签认 2026-01-01 10:00")) {
            // split yields one part more than there are matches, so each string must occur exactly
            // twice; for example "aXbXc".split("X") has 3 parts, meaning 2 matches.
            assertEquals(s, 2, text.split(s).size - 1)
        }
        assertTrue(text, text.contains("甲单位") && text.contains("乙单位"))
        // 16 stripes are expected across the whole output.
        assertEquals(16, stripes)
    }

    @Test
    fun printsOnSavedPrinter() {
        val (main, billId) = signPage()
        adapter(on = true)
        savePrinter()
        val page = main.currentFragment as SignDetailFragment
        printFrom(page, billId)
        // The socket only exists once the print request has made it, so the stream is attached
        // right after printFrom; the waits below give printing time to write into it.
        shadowOf(WebViewUtil.mBluetoothSocket).setOutputStream(PipedOutputStream(sink))
        assertTrue("printing shown", waitFor { page.childFragmentManager.findFragmentByTag("MsgDialogFragment")?.isAdded == true })
        // Idling inside the wait runs the main looper so the bridge message to the page can be
        // sent.
        assertTrue("page told", waitFor { Screens.idle(100); page.mWebView.sentMessages.any { it.handlerName == "reGetOfflinePrintData" } })
        val (text, stripes) = printed()
        assertTickets(text, stripes)
        assertTrue(main.currentFragment is SignDetailFragment)
        // printTimes on the server reaching 1 shows the print was reported exactly once.
        assertTrue("print mark sent", waitFor { marks(billId) == 1 })
    }

    /** On the print screen: the paired printer is listed, and tapping its row connects it. */
    private fun connectListedPrinter(print: PrintFragment) {
        // The list must hold the bonded printer and nothing else.
        assertTrue(waitFor { print.mAdapterRows() == listOf("XP-58") })
        print.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_device)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The print screen's own socket must report connected after the row tap.
        assertTrue(waitFor { print.mBluetoothSocket?.isConnected == true })
    }

    @Test
    fun printsThroughPrintScreenAndReturnsToSignPage() {
        val (main, billId) = signPage()
        // The default adapter is the same object each time, so getRemoteDevice gives the bonded
        // printer whose address is compared below.
        val printer = adapter(on = true).getRemoteDevice(mac)
        val page = main.currentFragment as SignDetailFragment
        // The mistake the code checks: no printer saved, so the print screen opens instead of printing.
        printFrom(page, billId)
        assertTrue(waitFor { main.currentFragment is PrintFragment })
        val print = main.currentFragment as PrintFragment
        connectListedPrinter(print)
        // The print screen keeps its own socket field, and that is the one wired to sink on this
        // path.
        shadowOf(print.mBluetoothSocket).setOutputStream(PipedOutputStream(sink))
        // showBtn turns true once a printer is connected, before the print button is tapped.
        assertTrue(waitFor { print.mBinding?.showBtn == true })
        // Connecting from the list saves the printer's MAC address for later prints.
        assertEquals(printer.address, Screens.context.getSharedPreferences("app_data", Context.MODE_PRIVATE).getString(PreferenceKey.BLUETOOTH_MAC_ADDRESS, ""))
        print.requireView().findViewById<View>(R.id.btn_print).performClick()
        // === requires the very same sign page instance, so the print screen popped back to it
        // rather than opening a new one.
        assertTrue("back on the sign page", waitFor { main.currentFragment === page })
        // On this path the page is told with postPrint, where the saved-printer path sends
        // reGetOfflinePrintData.
        assertTrue(waitFor { page.mWebView.sentMessages.any { it.handlerName == "postPrint" } })
        val (text, stripes) = printed()
        assertTickets(text, stripes)
        assertTrue("print mark sent", waitFor { marks(billId) == 1 })
    }

    @Test
    fun savedPrinterOffOpensPrintScreen() {
        val (main, billId) = signPage()
        adapter(on = false)
        savePrinter()
        printFrom(main.currentFragment as SignDetailFragment, billId)
        assertTrue(waitFor { main.currentFragment is PrintFragment })
        // With the adapter off the saved printer cannot be used: the print screen opens and the
        // static socket is left null.
        assertNull("dead socket dropped", WebViewUtil.mBluetoothSocket)
    }

    @Test
    fun printerSetUpFromMineShowsItsName() {
        sp.edit().putString(PreferenceKey.LOGIN_INFO, com.google.gson.Gson().toJson(admin())).commit() // as InputFragment keeps it
        adapter(on = true)
        val main = launchMain()
        main.findViewById<View>(R.id.nav_self).performClick()
        Screens.idle()
        // Finds the entry by text or content description and requires exactly one; being a
        // function, it is looked up again after returning.
        fun entry() = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "蓝牙打印机", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        entry().performClick()
        assertTrue(waitFor { main.currentFragment is PrintFragment })
        val print = main.currentFragment as PrintFragment
        connectListedPrinter(print)
        print.requireView().findViewById<View>(R.id.imv_back).performClick()
        // Back on the personal tab the entry's text includes the connected printer's name.
        assertTrue(waitFor { main.currentFragment !is PrintFragment && "XP-58" in Screens.texts(entry()) })
    }

    /**
     * Names come from DeviceAdapter's data, not from the rows on screen.
     */
    private fun PrintFragment.mAdapterRows() = (requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_device)
        .adapter as DeviceAdapter).data.map { it.name }
}
