/*
 * Verifies the offline bill queue as seen from the home header. With no network, a bill submitted
 * on the sign page is held, the header badge counts it, and the offline icon opens a list of
 * pending bills. After a mobile network is restored without a broadcast, tapping the 立即上传 text
 * sends the bill to the server and the badge clears.
 */
package com.bradevik.electInvoice.ui.home

import com.bradevik.electInvoice.Screens.views
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.ui.common.CommonListFragment
import com.bradevik.electInvoice.util.SignObj
import com.bradevik.electInvoice.util.bill
import com.bradevik.electInvoice.util.call
import com.bradevik.electInvoice.util.companyUser
import com.bradevik.electInvoice.util.host
import com.bradevik.electInvoice.util.network
import com.bradevik.electInvoice.util.newProject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home header's pending bills, their list, and 立即上传 sending them. */
@RunWith(RobolectricTestRunner::class)
class OfflineUploadTest : AppTest() {
    @Test
    fun pendingListAndUploadNow() {
        companyUser("13800000041", "张三", "江宁土方公司")
        val project = newProject()
        // network(null) leaves the device without a connection, so the bill submitted next cannot
        // be sent and stays queued.
        network(null)
        val main = launchMain()
        // Hosts the sign detail page for the project and calls testSignData on it with a bill
        // tagged o1.
        call(host(main, R.id.signDetailFragment, bundleOf("sign" to SignObj(projectId = "$project"))), "testSignData", bill("o1", project))
        main.navController.navigateUp()
        Screens.idle()
        val home = main.currentFragment.childFragmentManager.findFragmentByTag("TransportSignFragment") as TransportSignFragment
        // badgeText is read by reflection, since it is a private field of the badge; it is null
        // once nothing is pending.
        val badge = { home.badge!!.javaClass.getDeclaredField("badgeText").apply { isAccessible = true }.get(home.badge) }
        assertTrue(waitFor { badge() == "1" })

        // Waits out the double-click window, as HomeTest.tap does, before pressing the offline
        // icon.
        Screens.idle(1100)
        home.mBinding!!.homeHeader.ivOffline.performClick()
        // The CommonListFragment opened from the icon must list the queued bill by its time and
        // plate.
        assertTrue(waitFor { (main.currentFragment as? CommonListFragment)?.view?.let { "2024-05-01 08:00:00 • 苏A12345" in Screens.texts(it) } == true })
        main.navController.navigateUp()
        Screens.idle(1100)

        // The network is back but no one told the queue: the button sends the bill.
        network(ConnectivityManager.TYPE_MOBILE, broadcast = false)
        views(home.requireView()).first { it is TextView && it.text == "立即上传" }.performClick()
        assertTrue(waitFor { server.bills().size == 1 && badge() == null })
        // The uploaded body keeps the offlineId the bill was queued with.
        assertEquals("o1", server.bills().single().get("offlineId").asString)
    }
}
