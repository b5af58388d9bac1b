/*
 * Drives the personal tab of the main screen under Robolectric, against the server the base test
 * class provides. openMine builds the accounts and applications through server calls, launches the
 * app on that tab and waits until the profile and both badge counts show; each test starts from
 * it. row and open find an entry by its exact label, tap it and read the url argument the next
 * screen got, then go back so the next entry can be tapped from the same tab. Every tap follows an
 * idle of 1100 ms, so each lands more than a second after the one before.
 */
package com.bradevik.electInvoice.ui.personal

import com.bradevik.electInvoice.Screens.views
import android.view.View
import android.widget.TextView
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.ui.home.MainFragment
import com.bradevik.electInvoice.ui.print.PrintFragment
import com.bradevik.electInvoice.ui.start.StartFragment
import com.bradevik.electInvoice.util.applyTo
import com.bradevik.electInvoice.util.companyUser
import com.bradevik.electInvoice.util.keepLogin
import com.bradevik.electInvoice.util.page
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.device.CaptureActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab: profile, badges, H5 entries, scan, printer, complain, log out. */
@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * Looked up by tag in the current fragment's child manager on every read, so it follows
     * whichever instance is there after navigation; the cast throws if the tab has not been
     * created yet.
     */
    private val mine get() = main.currentFragment.childFragmentManager.findFragmentByTag("MineFragment") as MineFragment
    private val view get() = mine.requireView()

    /**
     * Takes the first TextView whose text equals the label exactly and returns its parent, the row
     * that takes the click; first throws NoSuchElementException when the label is not on screen.
     */
    private fun row(word: String) = views(view).first { it is TextView && it.text == word }.parent as View
    /**
     * Reads the private badgeText field by reflection, so a badge with no text gives null rather
     * than an exception; b itself must not be null.
     */
    private fun badge(b: Any?) = b!!.javaClass.getDeclaredField("badgeText").apply { isAccessible = true }.get(b)

    private fun open(entry: View): String? {
        Screens.idle(1100)
        entry.performClick()
        Screens.idle()
        // The url is read before also runs, so the value returned belongs to the screen just
        // opened even though navigateUp has already left it; null when that screen has no
        // arguments.
        return main.currentFragment.arguments?.getString("url").also { main.navController.navigateUp(); Screens.idle() }
    }

    /** Me, admin of 江宁土方公司, applied to 滨江运输公司; 李四 applied to mine. */
    private fun openMine(): Int {
        companyUser("13800000011", "王五", "滨江运输公司")
        // Read while the first company is the only one; once the next call creates a second
        // company, single() would throw.
        val other = server.companies().single().get("id").asInt
        val me = companyUser("13800000012", "张三", "江宁土方公司")
        // Each applyTo follows the user created just before it, giving one outgoing application
        // and one incoming to my company, which is why both badges are expected to read 1.
        applyTo(other)
        companyUser("13800000013", "李四", null)
        applyTo(me.companyId!!)
        keepLogin(me)
        main = launchMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_self
        // Profile and badges load asynchronously, so the name and both counts must all be seen
        // within one wait.
        assertTrue(waitFor { "张三" in Screens.texts(view) && badge(mine.badgeMyApply) == "1" && badge(mine.badgeNewApply) == "1" })
        return me.orgId!!
    }

    @Test
    fun profileBadgesAndEntries() {
        val orgId = openMine()
        val texts = Screens.texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("江宁土方公司", "未认证", "企业管理员", "新成员申请", "我的申请",
            "邀请成员", "组织架构", "蓝牙打印机", "投诉建议", "1.0.6", "退出登录")))
        val b = mine.mBinding!!
        assertEquals(View.GONE, b.ivAvatar.visibility)
        // With the image avatar hidden, the layout check is that the name sits right of the letter
        // avatar and the company line below it.
        assertTrue(b.tvName.left >= b.tvAvatar.right && b.tvCompany.top >= b.tvAvatar.bottom)

        val h5 = "file:///android_asset/build/index.html#/transport/personal/"
        assertEquals(h5 + "myinfo", open(b.tvName.parent as View))
        assertEquals(h5 + "myappeal", open(row("新成员申请")))
        assertEquals(h5 + "myapply", open(row("我的申请")))
        assertEquals(h5 + "invite", open(row("邀请成员")))
        // The organization link carries the org id returned by openMine plus the company name, so
        // it only matches for the logged-in admin's own company.
        assertEquals(h5 + "organization/$orgId/江宁土方公司/0?firstEnter=1", open(row("组织架构")))

        Screens.idle(1100)
        b.ivScan.performClick()
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, scan.component?.className)
        // The scanner is started for a result with type 3 as an extra; 0 is only the default when
        // the extra is absent.
        assertEquals(3, scan.getIntExtra("type", 0))

        Screens.idle(1100)
        row("蓝牙打印机").performClick()
        Screens.idle()
        assertTrue(main.currentFragment is PrintFragment)
        val refreshToken = sp.getString(PreferenceKey.REFRESH_TOKEN, "")
        main.navController.navigateUp()
        // Coming back from the printer screen must replace the stored refresh token; the wait
        // passes only once it differs from the value read before navigateUp.
        assertTrue(waitFor { sp.getString(PreferenceKey.REFRESH_TOKEN, "") != refreshToken })
        Screens.idle(1100)
        row("投诉建议").performClick()
        assertEquals("我的吐槽", ShadowToast.getTextOfLatestToast())

        Screens.idle(1100)
        views(view).first { it is TextView && it.text == "退出登录" }.performClick()
        Screens.idle()
        // Logging out empties every shared preference and lands on the start screen.
        assertTrue(sp.all.isEmpty())
        assertTrue(main.currentFragment is StartFragment)
    }

    @Test
    fun mineAgainAfterH5Page() {
        openMine()
        Screens.idle(1100)
        row("邀请成员").performClick()
        Screens.idle()
        // invokeHandler returns true when the page has a handler for getToken.
        assertTrue(page(main).invokeHandler("getToken", null) { })
        main.navController.navigateUp()
        assertTrue(waitFor { main.currentFragment is MainFragment && !mine.isHidden })
        // Clearing the text and waiting for 1 again shows the tab reloads the badges after the H5
        // page is left, rather than keeping the old text.
        mine.badgeMyApply!!.setBadgeText(null)
        assertTrue(waitFor { badge(mine.badgeMyApply) == "1" })
        Screens.idle(2000)
        // Two seconds later no logout dialog is present, so the page's token request did not end
        // the session and the profile is still shown.
        assertNull(main.supportFragmentManager.findFragmentByTag("dialog_logout"))
        assertTrue(Screens.texts(view).containsAll(listOf("张三", "江宁土方公司")))
    }
}
