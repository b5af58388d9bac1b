/*
 * Helpers for the project-management tests create server data through the app's ApiService, then
 * drive MainActivity's screens. admin logs a phone in, saves the session and creates a company
 * whose id it writes to preferences. It must run before site and project, whose requests go out
 * under that session. openProjects waits for the stored roles before it switches tabs.
 * openChooser, page and click all act on the fragment it leaves current, and each step idles the
 * main looper so posted work has run before the next lookup.
 */
package com.bradevik.electInvoice.ui.project

import com.bradevik.electInvoice.Screens.views
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.home.ProjectManageFragment
import com.bradevik.electInvoice.util.PreferenceKey
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/* The project-management tab as its tests drive it; the data is made through the app's own ApiService. */

internal val api get() = RetrofitManager.apiService

/**
 * Searches the view and all its descendants for a TextView whose whole text equals text; first
 * throws NoSuchElementException when none matches.
 */
internal fun View.withText(text: String): View = views(this).first { it is TextView && it.text.toString() == text }

/** A phone logged in, with the company it created: its admin. */
internal fun AppTest.admin(phone: String): LoginInfo {
    val me = loginOnServer(phone)
    saveSession(me)
    val c = runBlocking { api.createCompany(CompanyInfo(districtId = "320102", name = "宁远土方")) }
    // commit writes synchronously, so the company id is already in preferences when a screen
    // launched next reads it.
    sp.edit().putString(PreferenceKey.COMPANY_ID, "${c.companyId}").commit()
    return me
}

/** A construction site, or an earth site, as the draw screen submits it; its id. */
internal fun site(name: String, earth: Boolean = false): String = runBlocking {
    val s = SiteBean(name = name, address = "玄武大道1号", district = "320102", effectiveFrom = "2024-01-01 00:00:00",
        effectiveEnd = "2099-12-31 00:00:00", reportingCapacity = "500")
    (if (earth) api.addEarthSite(EarthAddBean(site = s)) else api.addConstructionSite(ConsAddBean(site = s))).id!!
}

/** A project saved as the form saves it; extra is more of its JSON. */
internal fun project(name: String, type: Int, siteId: String, extra: String = ""): SaveProjectBean = runBlocking {
    // name and siteId go into the JSON unescaped, and extra is pasted just before the closing
    // brace, so extra must begin with a comma, as in ,"itemList":[] .
    api.addProject("""{"name":"$name","type":$type,"siteId":"$siteId","manualSign":2$extra}"""
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
}

internal fun detail(id: String): SaveProjectBean = runBlocking { api.getProjectDetail(id) }

internal fun MainActivity.openProjects(): ProjectManageFragment {
    // The home tab's token refresh stores the roles the tab's toolbar reads.
    val sp = getSharedPreferences("login_data", 0)
    // This runs at most 100 rounds of idling plus a 50 ms sleep. Once ROLES is non-empty, each
    // remaining round returns at once. If ROLES never fills, the tab is opened anyway.
    repeat(100) { if (sp.getString(PreferenceKey.ROLES, "") != "") return@repeat; Screens.idle(); Thread.sleep(50) }
    findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_project_manage
    Screens.idle(100)
    // The cast throws if the tab has not added its fragment under this tag by the end of the 100
    // ms idle.
    return currentFragment.childFragmentManager.findFragmentByTag("ProjectManageFragment") as ProjectManageFragment
}

/** The add-project chooser the tab's add button opens. */
internal fun MainActivity.openChooser(): View {
    val tab = openProjects()
    views(tab.requireView()).first { it.contentDescription == "新建项目" }.performClick()
    Screens.idle(100)
    return (tab.childFragmentManager.findFragmentByTag("add_project") as DialogFragment).requireView()
}

/** The H5 page of the current screen calls a native handler. */
internal fun MainActivity.page(handler: String, data: String, answer: (String) -> Unit = {}) {
    // Uses the first BridgeWebView under the current fragment; answer receives the native
    // handler's response string.
    views(currentFragment.requireView()).filterIsInstance<BridgeWebView>().first().invokeHandler(handler, data) { answer(it) }
    Screens.idle(100)
}

internal fun MainActivity.click(id: Int) {
    Screens.idle(1100) // past NoDoubleClickListener's window
    currentFragment.requireView().findViewById<View>(id).performClick()
    Screens.idle(100)
}
