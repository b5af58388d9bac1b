/*
 * Drives the transport sign tab of the home screen against the fake backend. It covers switching
 * the role scene in its dialog and keeping the choice in preferences, the panel and tab counts
 * with pull-to-refresh, and the paged and nearest-first project list. It also covers opening a
 * project's sign page, the one-time hint bubbles, the panel card link, and the Mine tab opened
 * from a launch intent. Helpers read each tab's count badge and find the project list inside the
 * child fragment tagged f0.
 */
package com.bradevik.electInvoice.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.Screens.texts
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.databinding.FragmentTransportSignBinding
import com.bradevik.electInvoice.entity.BillQuery
import com.bradevik.electInvoice.ui.personal.MineFragment
import com.bradevik.electInvoice.ui.personal.PersonalFragment
import com.bradevik.electInvoice.ui.sign.SignDetailFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.SignObj
import com.bradevik.electInvoice.util.SignParams
import com.bradevik.electInvoice.util.submitSignDataFromWeb
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The transport sign tab (role scene, counts, list, sign page, bubbles, panel cards) and the Mine tab opened with page=mine. */
@RunWith(RobolectricTestRunner::class)
class TransportSignTest : HomeTest() {
    /**
     * The header view that holds the hint bubbles and the records card.
     */
    private val TransportSignFragment.header get() = requireView().findViewById<View>(R.id.home_header)

    private fun TransportSignFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Reads the number badge in each tab's custom view; a missing badge shows up as the string
     * "null", because toString is called on a null text.
     */
    private fun tabCounts(sign: TransportSignFragment): List<String> {
        val tabs = sign.requireView().findViewById<TabLayout>(R.id.tl)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)?.customView?.findViewById<TextView>(R.id.tv_num)?.text.toString() }
    }

    /**
     * find returns the first RecyclerView inside the fragment tagged f0, which is the list the
     * tests scroll and read.
     */
    private fun signList(sign: TransportSignFragment): RecyclerView =
        find(sign.childFragmentManager.findFragmentByTag("f0")!!.requireView(), RecyclerView::class.java)!!

    @Test
    fun roleSceneSwitchesPanelAndIsKept() {
        admin()
        val (_, sign) = home()
        // An admin starts in the company scene, with the driver-only section constraint_layout8
        // hidden.
        check("company scene first") { sign.text(R.id.tv_scene) == "企业" && sign.text(R.id.text_view16) == "今日企业运输" }
        assertEquals(View.GONE, sign.requireView().findViewById<View>(R.id.constraint_layout8).visibility)

        tap(sign.requireView().findViewById(R.id.constraint_layout4))
        val roles = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_roles)
        // Only texts longer than one character are kept, which leaves the five scene names in
        // dialog order.
        assertEquals(listOf("企业", "项目", "车队", "驾驶员", "签认员"), rows(roles).flatMap { texts(it) }.filter { it.length > 1 })
        // Picking a row closes the dialog, switches the scene label and panel title, and shows the
        // driver section.
        row(roles, "驾驶员").performClick()
        Screens.idle()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("驾驶员", sign.text(R.id.tv_scene))
        check("driver panel") { sign.text(R.id.text_view16) == "今日我的运输" }
        assertEquals(View.VISIBLE, sign.requireView().findViewById<View>(R.id.constraint_layout8).visibility)
        // The chosen scene is stored as CURRENT_ROLE JSON holding the driver menu code, the same
        // value CarTest's driverHome writes by hand.
        assertTrue(sp.getString(PreferenceKey.CURRENT_ROLE, "")!!.contains("App.Sign.Scene.Driver"))
    }

    @Test
    fun panelAndTabCounts_pullToRefreshReloadsAndStops() {
        admin()
        val out = project("江宁出土项目", 1)
        project("鼓楼出土项目", 1)
        project("玄武收土项目", 2)
        val (_, sign) = home()
        // Three projects, two of type 1 and one of type 2, give tab counts of 3, 2 and 1; with no
        // bills yet, the transport count is 0.
        check("tab counts") { tabCounts(sign) == listOf("3", "2", "1") && sign.text(R.id.tv_transport_count) == "0" }

        // A bill signed on the H5 page goes through the offline queue to the backend.
        val bill = """{"projectId":$out,"billItemList":[{"componentCode":"capacity","textValue":"18.5"}]}"""
        // The bill goes through submitSignDataFromWeb as SignParams with an offlineId, and the
        // check waits until the backend's company statistics show one trip.
        submitSignDataFromWeb(Gson().toJson(SignParams(url = "/projects/v1/bills", requestBody = bill, method = "post", offlineId = "o-1")))
        check("bill stored") { runBlocking { api.queryStatisticsByRole(BillQuery(0, "", "", "", 1, 15), "company") }.transportTimes == "1" }

        val binding = DataBindingUtil.getBinding<FragmentTransportSignBinding>(sign.requireView())!!
        // Refreshing is set to true before the listener runs, so the final assert proves that the
        // reload turns it off.
        binding.smartLayout.isRefreshing = true
        binding.refreshListener!!.onRefresh()
        // After the reload, the panel shows one transport and the bill's 18.5 capacity.
        check("panel reloaded") { sign.text(R.id.tv_transport_count) == "1" && sign.text(R.id.tv_capacity) == "18.5" }
        assertFalse(binding.smartLayout.isRefreshing)
    }

    @Test
    fun nearestChipAndSecondPage() {
        admin()
        // The nearby project is created first and eleven far ones after it, so under newest-first
        // ordering it is the twelfth and is only reached by scrolling to position 11.
        project("江宁出土项目", 1, site("江宁工地", 118.80, 32.06))
        val far = site("扬州工地", 119.40, 32.40)
        repeat(11) { project("扬州项目${it + 1}", 1, far) }
        // The GPS fix sits beside the nearby site, so the 离我最近 chip must rank that project first.
        gpsFix(32.061, 118.801)
        val (_, sign) = home()
        check("newest first") { rows(signList(sign)).firstOrNull()?.let { "扬州项目11" in texts(it) } == true }
        check("second page") { signList(sign).scrollToPosition(11); rows(signList(sign)).any { "江宁出土项目" in texts(it) } }

        tap(row(sign.requireView().findViewById(R.id.rv_tag), "离我最近"))
        // The list is scrolled back to the top before its first row is read.
        check("nearest first") { signList(sign).scrollToPosition(0); rows(signList(sign)).firstOrNull()?.let { "江宁出土项目" in texts(it) } == true }
    }

    @Test
    fun projectOpensSignPageWithItsSignObj() {
        admin()
        val id = project("江宁出土项目", 1)
        val (main, sign) = home()
        check("project listed") { rows(signList(sign)).any { "江宁出土项目" in texts(it) } }
        tap(row(signList(sign), "江宁出土项目"))

        check("sign page") { main.currentFragment is SignDetailFragment }
        // The sign page receives a parcelable SignObj under "sign" carrying the project id, the
        // company role type, the company name and the stored COMPANY_ID.
        val obj = main.currentFragment.requireArguments().getParcelable<SignObj>("sign")!!
        assertEquals(id, obj.projectId)
        assertEquals("company", obj.roleType)
        assertEquals("江宁土方公司", obj.companyName)
        assertEquals(sp.getString(PreferenceKey.COMPANY_ID, ""), obj.companyId)
    }

    @Test
    fun firstUseBubblesShowOnceEach() {
        admin()
        val (_, sign) = home()
        val first = sign.header.findViewById<View>(R.id.bubble_first)
        val driver = sign.header.findViewById<View>(R.id.bubble_driver)
        // The first-sign bubble is visible on first use.
        assertEquals(View.VISIBLE, first.visibility)
        tap(sign.requireView().findViewById(R.id.constraint_layout4))
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_roles), "驾驶员").performClick()

        // Three seconds after the scene switch, the first bubble is gone and its app_data flag is
        // false, while the driver bubble is showing with its flag already false; it hides after
        // another three seconds.
        Screens.idle(3000)
        val appData = Screens.context.getSharedPreferences("app_data", Context.MODE_PRIVATE)
        assertEquals(View.GONE, first.visibility)
        assertFalse(appData.getBoolean(PreferenceKey.isFirstSign, true))
        assertEquals(View.VISIBLE, driver.visibility)
        assertFalse(appData.getBoolean(PreferenceKey.isFirstDriver, true))
        Screens.idle(3000)
        assertEquals(View.GONE, driver.visibility)
    }

    @Test
    fun panelCardOpensSignRecords() {
        admin()
        val (main, sign) = home()
        // card_view opens PersonalFragment with a url that ends in the transported records route.
        tap(sign.header.findViewById(R.id.card_view))
        check("records page") { main.currentFragment is PersonalFragment }
        assertTrue(main.currentFragment.requireArguments().getString("url")!!.endsWith("#/transport/signature/vehiclesearch/transported/app"))
    }

    @Test
    fun mineTabOpenedByPageMineIsMarked() {
        admin()
        // Launching with exception=selectCom lands on MainFragment with MineFragment shown and the
        // nav_self item selected.
        val (main, _) = home(Intent(Screens.context, MainActivity::class.java).putExtra("exception", "selectCom"))
        val mainFragment = main.currentFragment as MainFragment
        check("mine shown") { mainFragment.childFragmentManager.findFragmentByTag("MineFragment")?.isHidden == false }
        assertEquals(R.id.nav_self, mainFragment.requireView().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
    }
}
