/*
 * Checks services the home screen starts when it launches: the version check's update dialog, plus
 * the DownloadManager download and install it leads to; the GPS feed into WebViewUtil for the H5
 * pages; and the token refresh when the transport tab is reselected. Each test creates the admin
 * and stages server or device state before home() launches the app, so the services see that state
 * on their first run.
 */
package com.bradevik.electInvoice.ui.home

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.Screens.texts
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.WebViewUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** The update check, the location feed, and the token the tab refreshes. */
@RunWith(RobolectricTestRunner::class)
class HomeServicesTest : HomeTest() {
    private fun updateDialog(): View {
        // Waits for the dialog to show, then returns its window's root view so that ids inside its
        // custom layout can be found.
        check("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun optionalUpdateDownloadsOverWifiAndInstalls() {
        admin()
        // Publishing with "1" gives an optional update, which keeps the close cross visible; "0"
        // in the next test makes the update forced.
        server.publishVersion("1.0.7", "1", "签收记录可按车辆查询")
        home()
        val dialog = updateDialog()
        assertTrue(texts(dialog).contains("签收记录可按车辆查询"))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.imv_cross).visibility)

        tap(dialog.findViewById(R.id.button5))
        val downloads = shadowOf(Screens.context.getSystemService(DownloadManager::class.java))
        // The enqueued download's id is saved under UPDATE_DOWNLOAD_ID, which is how the test
        // locates the request in the shadow DownloadManager.
        val id = sp.getLong(PreferenceKey.UPDATE_DOWNLOAD_ID, -1)
        val request = shadowOf(downloads.getRequest(id))
        assertEquals("${server.baseUrl()}oss/apk/electInvoice-1.0.7.apk", request.uri.toString())
        // The APK URL is built from the server base, the oss/apk path and the version, and the
        // download may run only over Wi-Fi.
        assertEquals(DownloadManager.Request.NETWORK_WIFI, request.allowedNetworkTypes)
        assertTrue(request.destination.path!!.endsWith("/update.apk"))

        // Marking the shadow request successful and broadcasting DOWNLOAD_COMPLETE to the app's
        // package drives the receiver that starts the install.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        Screens.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(Screens.context.packageName))
        Screens.idle()
        val install = shadowOf(Screens.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is handed to the installer through a content URI under the app's file provider
        // authority.
        assertTrue(install.data.toString(), install.data.toString().startsWith("content://com.bradevik.electInvoice.fileprovider/"))
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        admin()
        server.publishVersion("2.0.0", "0", "必须升级")
        home()
        val dialog = updateDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.imv_cross).visibility)
        // A forced update dialog is not cancelable, so back presses and outside taps cannot close
        // it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
    }

    @Test
    fun locationFeedReachesH5() {
        admin()
        gpsFix(32.061, 118.801)
        home()
        check("position fed") { WebViewUtil.latlng?.latitude == 32.061 && WebViewUtil.latlng?.longitude == 118.801 }
        // The expected gpsTime is built by formatting the fix time set in gpsFix, in the device's
        // default time zone, rather than hard-coding a string.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(1_700_000_000_000)), WebViewUtil.gpsTime)
    }

    @Test
    fun oldTokenServesUntilItExpiresAfterTheTabRefreshes() {
        val login = admin()
        val (main, _) = home()
        val nav = main.currentFragment.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Switching to the project tab and back to the transport tab triggers a token refresh; the
        // check waits until a different token is stored.
        nav.selectedItemId = R.id.nav_project_manage
        Screens.idle()
        nav.selectedItemId = R.id.nav_transport_sign
        check("token refreshed") { sp.getString(PreferenceKey.TOKEN, "") != login.token }

        // With the old token put back, requests still succeed, but reusing its refresh token now
        // fails with HTTP 409.
        sp.edit().putString(PreferenceKey.TOKEN, login.token).commit()
        assertEquals("13800000001", runBlocking { api.getDetailedUserInfo() }.phoneNo)
        val reused = runCatching { runBlocking { api.refreshToken(login.refreshToken) } }.exceptionOrNull()
        assertEquals(409, (reused as HttpException).code())
    }
}
