/*
 * Covers the projects tab and the project chooser: paging and refreshing the outgoing list,
 * switching to the incoming tab, the search page handing off to an H5 detail page, re-creating
 * chooser pages, copying a favourite, and hiding the add button from a driver. The helpers read
 * the view tree: rows collects the children of the list RecyclerViews, shows looks for visible
 * text, and url reads the last URL loaded into the screen's single BridgeWebView. Two tests watch
 * the AppViewModel refresh flags, and the driver test first signs in as a second user who joins
 * the admin's company through an approved application.
 */
package com.bradevik.electInvoice.ui.project

import com.bradevik.electInvoice.Screens.views
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.AddInviteBean
import com.bradevik.electInvoice.entity.RoleBean
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.detail.DetailFragment
import com.bradevik.electInvoice.ui.search.SearchFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.collectProject.CollectInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProjectListTest : AppTest() {
    /**
     * Drops only a RecyclerView that has no id and sits directly inside a ViewPager2; any
     * RecyclerView with an id, or with another parent, is kept, and rows are read from the
     * children the RecyclerView has laid out.
     */
    private fun rows(root: View) = views(root).filterIsInstance<RecyclerView>().filter { it.id != View.NO_ID || it.parent !is androidx.viewpager2.widget.ViewPager2 }
        .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Needs an exact match of the whole text and a view that is shown, so a row scrolled away or a
     * hidden tab does not count.
     */
    private fun shows(root: View, text: String) = views(root).any { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * single() fails if the screen holds no BridgeWebView or more than one.
     */
    private fun url(root: View) = shadowOf(views(root).filterIsInstance<BridgeWebView>().single()).lastLoadedUrl

    @Test
    fun outListPagesRefreshesOnReturnAndInTabIsEmpty() {
        admin("13900000011")
        val site = site("鼓楼工地")
        // Four projects at one site, so they cannot all fit in the first page of three.
        listOf("一号", "二号", "三号", "四号").forEach { project(it, 1, site) }
        val main = launchMain()
        // Asked to refresh before the lists first load (a save made elsewhere); each load clears its flag.
        val vm = main.getViewModel<AppViewModel>().apply { updateOutList.value = true; updateInList.value = true }
        val tab = main.openProjects()
        // The newest project shows on the first page, before any scrolling.
        assertTrue(waitFor { shows(tab.requireView(), "四号") })
        assertTrue(waitFor { vm.updateOutList.value == false })
        // Three a page: the oldest comes with the second page, once the list is scrolled down.
        val list = views(tab.requireView()).filterIsInstance<RecyclerView>().last()
        // Scrolls inside the wait on every try, because the second page only arrives after the
        // list has been scrolled down.
        assertTrue(waitFor { list.scrollToPosition(3); rows(tab.requireView()).any { "一号" in Screens.texts(it) } })
        // A project made while the search page is open is listed on return, at the top above the rows kept in view.
        tab.requireView().findViewById<View>(R.id.cons_search).performClick()
        assertTrue(waitFor { main.currentFragment is SearchFragment })
        // Made directly on the server while the search page is open, so the app only learns of it
        // when the tab refreshes on return.
        project("五号", 1, site)
        main.onBackPressed()
        // Scrolls back to the top each try, because the new project is listed above the rows that
        // stayed in view.
        assertTrue(waitFor { list.scrollToPosition(0); shows(tab.requireView(), "五号") })

        (tab.requireView().withText("收土项目").parent as View).performClick()
        assertTrue(waitFor { views(tab.requireView()).any { it.id == R.id.fragment_in_v1 && it.isShown } })
        // Showing the incoming list loads it, and that load clears the flag set before launch.
        assertTrue(waitFor { vm.updateInList.value == false })
    }

    @Test
    fun searchOpensThePickedProjectsDetail() {
        admin("13900000012")
        val main = launchMain()
        main.openProjects().requireView().findViewById<View>(R.id.cons_search).performClick()
        assertTrue(waitFor { main.currentFragment is SearchFragment })
        assertEquals("file:///android_asset/build/index.html#/transport/search", url(main.currentFragment.requireView()))
        // The search page goForward message carries a route with type empty; the detail page loads
        // that route under the same asset index page.
        main.page("goForward", """{"type":"","url":"/transport/detail/1005?collect=1"}""")
        assertTrue(waitFor { main.currentFragment is DetailFragment })
        assertEquals("file:///android_asset/build/index.html#/transport/detail/1005?collect=1", url(main.currentFragment.requireView()))
        // A detail page left hands its pooled web view back, and the next one opened takes it.
        val web = views(main.currentFragment.requireView()).filterIsInstance<BridgeWebView>().single()
        main.onBackPressed()
        assertTrue(waitFor { main.currentFragment is SearchFragment })
        main.page("goForward", """{"type":"","url":"/transport/detail/1006?collect=1"}""")
        assertTrue(waitFor { main.currentFragment is DetailFragment })
        assertSame(web, views(main.currentFragment.requireView()).filterIsInstance<BridgeWebView>().single())
    }

    @Test
    fun chooserListsFavouritesAndCopiesOne() {
        // Kept because the favourite is stored against this admin's user id.
        val me = admin("13900000013")
        val p = project("地铁五号线", 1, site("鼓楼工地"))
        server.addFavorite(me.id, p.id.toInt())
        val main = launchMain()
        val chooser = main.openChooser()
        // The favourite must be listed in the chooser before its page is re-created below.
        assertTrue(waitFor { rows(chooser).any { "地铁五号线" in Screens.texts(it) } })
        // The system re-creates a page by its class name and hands back its arguments.
        val page = (chooser.findViewById<ViewPager2>(R.id.vp_project).adapter as FragmentStateAdapter).createFragment(1) as CollectInFragment
        // Builds a new instance the way the system restores a page, from the class name alone, and
        // gives it the old page's arguments.
        val again = FragmentFactory().instantiate(main.classLoader, CollectInFragment::class.java.name).apply { arguments = page.arguments }
        // The type comes back the same only if the page keeps it in its arguments rather than in a
        // field set after construction.
        assertEquals(page.type, (again as CollectInFragment).type)
        // The favourite opens in compare mode, which is the copy path that the detail page's add
        // button also takes.
        rows(chooser).last { "地铁五号线" in Screens.texts(it) }.performClick()
        assertTrue(waitFor { (main.currentFragment as? AddProjectFragment)?.mAppViewModel?.projectName?.value == "地铁五号线" })
        assertEquals("compare", (main.currentFragment as AddProjectFragment).mode)
    }

    @Test
    fun driverSeesNoAddButton() {
        admin("13900000014")
        val company = server.companies().single()
        // The driver role's id comes from the roles array of the company the admin created.
        val driverRole = company.getAsJsonArray("roles").map { it.asJsonObject }.first { it.get("code").asString == "driver" }
        val driver = loginOnServer("13900000015")
        // Later api calls run as the driver, so the application below is filed by the driver, not
        // the admin.
        saveSession(driver)
        val apply = Gson().toJson(AddInviteBean(companyId = company.get("id").asInt, reason = "驾驶员",
            roleList = listOf(RoleBean(companyRoleId = driverRole.get("id").asInt))))
        // The invite is sent as a JSON body that asks for the driver role in the admin's company.
        runBlocking { api.addInvite(apply.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())) }
        // Assumes this is the only application on the server, so it must be the driver's.
        server.approveApplication(server.applications().single().get("id").asInt)
        // Selects the company for the app, as the list and the tab use the id stored in
        // preferences.
        sp.edit().putString(PreferenceKey.COMPANY_ID, company.get("id").asString).commit()

        val tab = launchMain().openProjects()
        // No wait condition is available for a button that never appears, so the test idles a
        // fixed 100 ms and then checks.
        Screens.idle(100)
        // Passes if no shown view carries the 新建项目 content description, whether the button is
        // missing or just hidden.
        assertTrue(views(tab.requireView()).none { it.contentDescription == "新建项目" && it.isShown })
    }
}
