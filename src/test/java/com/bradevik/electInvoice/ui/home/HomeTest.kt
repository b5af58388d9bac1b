/*
 * Shared base for the home tests, built on AppTest's fake server and preferences. admin() logs a
 * phone in and creates a company through the app's Retrofit ApiService. project() and site() post
 * records in the shape the app's screens send, and gpsFix() feeds a device location. home()
 * launches MainActivity and returns it together with the transport sign child fragment, while tap,
 * rows, row and find are view helpers used once the screens are idle.
 */
package com.bradevik.electInvoice.ui.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.util.PreferenceKey
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The home tab's tests: a company admin made through the app's ApiService, as the start screens store it. */
abstract class HomeTest : AppTest() {
    /**
     * A getter, so each use reads RetrofitManager's current service.
     */
    val api get() = RetrofitManager.apiService

    fun admin(): LoginInfo {
        // The login session is saved first so that createCompany goes out with its token; the
        // returned info, now carrying the company, menus and company name, then replaces that
        // session.
        saveSession(loginOnServer("13800000001"))
        val info = runBlocking { api.createCompany(CompanyInfo(districtId = "320102", name = "江宁土方公司")) }
        saveSession(info)
        sp.edit().putString(PreferenceKey.LOGIN_MENUS, Gson().toJson(info.menus))
            .putString(PreferenceKey.COMPANY_NAME, info.companyName).commit()
        return info
    }

    /** An out- (1) or in-soil (2) project saved as AddProjectFragment saves it. */
    fun project(name: String, type: Int, siteId: String = ""): String = runBlocking {
        // name and siteId are spliced into the JSON unescaped, so they must not contain quotes;
        // siteId is an empty string when no site is given, and the new project's id is returned.
        api.addProject("""{"name":"$name","type":$type,"siteId":"$siteId"}""".toRequestBody("application/json".toMediaTypeOrNull())).id
    }

    /** A construction site drawn on the map, saved as DrawFragment's confirm saves it. */
    fun site(name: String, lng: Double, lat: Double): String = runBlocking {
        // The JSON is parsed into ConsAddBean so the request uses the app's own entity; id!! fails
        // the test if the server returns no id.
        api.addConstructionSite(Gson().fromJson("""{"site":{"name":"$name","longitude":$lng,"latitude":$lat}}""", ConsAddBean::class.java)).id!!
    }

    /** Location allowed and the device's GPS at the point. */
    fun gpsFix(lat: Double, lng: Double) {
        // Both location permissions are granted so the app may read the fix; the fixed time
        // 1_700_000_000_000 ms is the value HomeServicesTest formats back.
        shadowOf(Screens.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(Screens.context.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = 1_700_000_000_000 })
    }

    fun home(intent: Intent? = null): Pair<MainActivity, TransportSignFragment> {
        val main = launchMain(intent)
        check("home shown") { main.currentFragment is MainFragment }
        // The sign page is a child of MainFragment found by its tag, so it can only be looked up
        // after the check above passes.
        val sign = main.currentFragment.childFragmentManager.findFragmentByTag("TransportSignFragment") as TransportSignFragment
        return main to sign
    }

    /**
     * Fails with what as the message when waitFor(test) returns false.
     */
    fun check(what: String, test: () -> Boolean) = assertTrue(what, waitFor(test))

    /** A tap past NoDoubleClickListener's window. */
    fun tap(v: View) {
        // Advances the looper by 1100 ms and real time by 600 ms before clicking, so consecutive
        // taps in one test are not swallowed by the double-click window.
        Screens.idle(1100)
        Thread.sleep(600)
        v.performClick()
        Screens.idle()
    }

    fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Throws NoSuchElementException when no laid-out row shows the text, so rows off screen must
     * be scrolled in first.
     */
    fun row(list: RecyclerView, text: String) = rows(list).first { text in Screens.texts(it) }

    /** The first view of the class under v, depth first. */
    fun <T : View> find(v: View, type: Class<T>): T? = when {
        type.isInstance(v) -> type.cast(v)
        // Children are searched in order and recursively, and the first match found wins; the
        // result is null when nothing matches.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }
}
