package com.bradevik.electInvoice.ui.home

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.Screens.texts
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.ui.common.CommonListFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.SignParams
import com.bradevik.electInvoice.util.WebViewUtil
import com.bradevik.electInvoice.util.submitSignDataFromWeb
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.shadows.ShadowDialog

/** A2 the update check, A5 the location feed, C6 the pending-upload badge and list, and the token the tab refreshes. */
@RunWith(RobolectricTestRunner::class)
class HomeServicesTest : HomeTest() {
    private fun updateDialog(): View {
        check("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun a2_optionalUpdateDownloadsOverWifiAndInstalls() {
        admin()
        server.publishVersion("1.0.7", "1", "签收记录可按车辆查询")
        home()
        val dialog = updateDialog()
        assertTrue(texts(dialog).contains("签收记录可按车辆查询"))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.imv_cross).visibility)

        tap(dialog.findViewById(R.id.button5))
        val downloads = shadowOf(Screens.context.getSystemService(DownloadManager::class.java))
        val id = sp.getLong(PreferenceKey.UPDATE_DOWNLOAD_ID, -1)
        val request = shadowOf(downloads.getRequest(id))
        assertEquals("${server.baseUrl()}oss/apk/electInvoice-1.0.7.apk", request.uri.toString())
        assertEquals(DownloadManager.Request.NETWORK_WIFI, request.allowedNetworkTypes)
        assertTrue(request.destination.path!!.endsWith("/update.apk"))

        request.status = DownloadManager.STATUS_SUCCESSFUL
        Screens.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(Screens.context.packageName))
        Screens.idle()
        val install = shadowOf(Screens.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(install.data.toString(), install.data.toString().startsWith("content://com.bradevik.electInvoice.fileprovider/"))
    }

    @Test
    fun a2_forcedUpdateCannotBeDismissed() {
        admin()
        server.publishVersion("2.0.0", "0", "必须升级")
        home()
        val dialog = updateDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.imv_cross).visibility)
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
    }

    @Test
    fun a5_locationFeedReachesH5() {
        admin()
        gpsFix(32.061, 118.801)
        home()
        check("position fed") { WebViewUtil.latlng?.latitude == 32.061 && WebViewUtil.latlng?.longitude == 118.801 }
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(1_700_000_000_000)), WebViewUtil.gpsTime)
    }

    @Test
    fun c6_badgeAndPendingList() {
        admin()
        val id = project("江宁出土项目", 1)
        val bill = """{"projectId":$id,"name":"江宁出土项目","offlineId":"o-7","signTime":"2024-05-01 08:00:00","plateNumber":"苏A12345"}"""
        val params = Gson().toJson(SignParams(url = "/projects/v1/bills", requestBody = bill, method = "post", offlineId = "o-7"))
        submitSignDataFromWeb(params)
        // The page sends the same bill again: the backend refuses the taken offlineId and the queue keeps it for the user.
        check("bill stored") { runBlocking { api.queryStatisticsByRole(BillQuery(0, "", "", "", 1, 15), "company") }.transportTimes == "1" }
        submitSignDataFromWeb(params)

        val (main, sign) = home()
        check("badge") { sign.requireView().findViewById<TextView>(R.id.tv_offline_title).text == "1条离线数据待上传" }
        assertEquals(View.VISIBLE, sign.requireView().findViewById<View>(R.id.constraint_layout2).visibility)
        tap(sign.requireView().findViewById(R.id.iv_offline))
        check("pending list") { main.currentFragment is CommonListFragment }
        val list = main.currentFragment.requireView().findViewById<RecyclerView>(R.id.rv_offline)
        check("bill listed") { rows(list).any { texts(it).any { t -> "江宁出土项目" in t } } }
    }

    @Test
    fun oldTokenServesUntilItExpiresAfterTheTabRefreshes() {
        val login = admin()
        val (main, _) = home()
        val nav = main.currentFragment.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav)
        nav.selectedItemId = R.id.nav_project_manage
        Screens.idle()
        nav.selectedItemId = R.id.nav_transport_sign
        check("token refreshed") { sp.getString(PreferenceKey.TOKEN, "") != login.token }

        sp.edit().putString(PreferenceKey.TOKEN, login.token).commit()
        assertEquals("13800000001", runBlocking { api.getDetailedUserInfo() }.phoneNo)
        val reused = runCatching { runBlocking { api.refreshToken(login.refreshToken) } }.exceptionOrNull()
        assertEquals(409, (reused as HttpException).code())
    }
}
