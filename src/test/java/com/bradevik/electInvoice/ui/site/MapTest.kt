/*
 * A base class for map tests that sets up a logged-in company admin with a GPS fix in 玄武区, with
 * helpers that build server data and drive the map screens. openHome must run first: it stores the
 * session, creates the company, fakes the location and sets main, which every screen helper reads.
 * Data helpers call ApiService directly under runBlocking. UI helpers find views in the current
 * fragment, click them and idle the looper. check wraps AppTest's waitFor and puts the latest
 * toast into the failure message, so a failing wait shows what the app last reported.
 */
package com.bradevik.electInvoice.ui.site

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.Screens.texts
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.ConsAddBean
import com.bradevik.electInvoice.entity.EarthAddBean
import com.bradevik.electInvoice.entity.SaveProjectBean
import com.bradevik.electInvoice.entity.SiteBean
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.network.RequestParam
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.addProject.AddProjectFragment
import com.bradevik.electInvoice.ui.home.MainFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The map jobs' user: a company admin in 玄武区 (320102) with a GPS fix there, on the home screen. */
abstract class MapTest : AppTest() {
    lateinit var main: MainActivity
    val api get() = RetrofitManager.apiService

    fun openHome() {
        // Logging in again once the company exists stores a fresh session, taken after the company
        // was made.
        saveSession(loginOnServer(PHONE))
        runBlocking { api.createCompany(CompanyInfo(districtId = "320102", name = "玄武土方公司")) }
        saveSession(loginOnServer(PHONE))
        val app = Screens.context as Application
        // The permission and the last known GPS location are set on Robolectric's shadows before
        // launch, so the app finds a fix at FIX_LAT, FIX_LNG stamped with the current time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = FIX_LAT; longitude = FIX_LNG; time = System.currentTimeMillis()
        })
        main = launchMain()
        check("home") { main.currentFragment is MainFragment }
    }

    /** "lng,lat;…" of a square of side 2 * half around the point. */
    fun square(lng: Double, lat: Double, half: Double = 0.005) =
        "${lng - half},${lat - half};${lng + half},${lat - half};${lng + half},${lat + half};${lng - half},${lat + half}"

    fun site(name: String, coord: String) = SiteBean(name = name, address = "$name 地址", coord = coord, district = "320102",
        effectiveFrom = "2024-01-01", effectiveEnd = "2099-12-31", reportingCapacity = "1000")

    /**
     * Both throw NullPointerException if the response lacks site or its id; the returned id is
     * what a project refers to in siteId.
     */
    fun consSite(name: String, coord: String) = runBlocking { api.addConstructionSite(ConsAddBean(site(name, coord))) }.site!!.id!!
    fun earthSite(name: String, coord: String) = runBlocking { api.addEarthSite(EarthAddBean(site = site(name, coord))) }.site!!.id!!

    /** A new project form, as the add chooser opens it (type 1 out-soil, 2 in-soil). */
    fun openForm(type: Int): AddProjectFragment {
        // Goes straight to the form with the arguments the chooser would pass, without opening the
        // chooser dialog.
        main.navController.navigate(R.id.action_mainFragment_to_addProjectFragment, bundleOf("type" to type, "mode" to "add"))
        Screens.idle()
        return main.currentFragment as AddProjectFragment
    }

    fun projects(): List<SaveProjectBean> = runBlocking {
        // Lists projects with RequestParam(0, 50, 0, "", "") and fetches each one's detail, one
        // request per project, so callers can read siteId, type and itemList.
        api.getProjects(RequestParam(0, 50, 0, "", "")).list.map { api.getProjectDetail(it.id) }
    }

    /**
     * waitFor polls cond; the failure message joins what with the latest toast text, or null when
     * no toast was shown.
     */
    fun check(what: String, cond: () -> Boolean) = assertTrue("$what (${ShadowToast.getTextOfLatestToast()})", waitFor(cond))

    inline fun <reified T : Fragment> screen(): T {
        // Waits until a fragment of type T is current, then returns it; the reified T lets both
        // the check and the cast use the class at run time.
        check(T::class.java.simpleName) { main.currentFragment is T }
        return main.currentFragment as T
    }

    fun click(v: View) {
        Screens.idle(1100) // past NoDoubleClickListener's window
        // performClick returns true only when a click listener is set, so a view with no handler
        // fails here instead of doing nothing.
        assertTrue(v.performClick())
        Screens.idle()
    }

    fun click(f: Fragment, id: Int) = click(f.requireView().findViewById<View>(id))

    fun type(f: Fragment, id: Int, text: String) = f.requireView().findViewById<EditText>(id).setText(text)

    /**
     * Matches substrings across every text under the fragment's view, so a short text such as "15"
     * also matches longer texts that contain it.
     */
    fun shows(f: Fragment, text: String) = texts(f.requireView()).any { text in it }

    /** Taps the row of the list that shows the text. */
    fun clickRow(f: Fragment, listId: Int, text: String) {
        val list = f.requireView().findViewById<RecyclerView>(listId)
        // The lambda re-runs on each call because the RecyclerView may rebind its rows between
        // checks. Only attached children are searched, so an off-screen row is never found.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> text in t } } }
        check("row $text") { row() != null }
        click(row()!!)
    }

    /** Picks the cargo type for a row of the unload setting in its bottom sheet. */
    fun chooseCargo(unload: Fragment, name: String, row: Int = 0) {
        // row + 1 skips the first child of layout_cargo, so row 0 is its second child; the tap
        // opens the cargo-type sheet.
        click(unload.requireView().findViewById<ViewGroup>(R.id.layout_cargo).getChildAt(row + 1).findViewById(R.id.tv_cargo_type))
        // The sheet is read as the latest AlertDialog, so it must be the last dialog shown.
        val sheet = ShadowAlertDialog.getLatestAlertDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.rv_cargo_type)
        check("cargo types") { (0 until list.childCount).any { name in texts(list.getChildAt(it)) } }
        click((0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) })
        click(sheet.findViewById<View>(R.id.btn_complete))
    }

    /** A project saved through the app's own ApiService, open in the edit form as the detail page's goForward does. */
    fun openEdit(json: String): AddProjectFragment {
        // The project is saved on the server first; the form receives only its id, with mode edit.
        val id = runBlocking { api.addProject(json.toRequestBody("application/json".toMediaTypeOrNull())) }.id
        main.navController.navigate(R.id.addProjectFragment, bundleOf("mode" to "edit", "id" to id))
        Screens.idle()
        return main.currentFragment as AddProjectFragment
    }

    /** A long press on the map, then 添加点 in the candidate's info window. */
    fun addPoint(draw: Fragment, lng: Double, lat: Double) {
        // LatLng takes latitude first, so the helper's lng, lat order is swapped here.
        map(draw).performMapLongClick(LatLng(lat, lng))
        Screens.idle()
        click(infoWindow(draw).findViewById<View>(R.id.mark_addview))
    }

    fun map(f: Fragment): AMap = f.requireView().findViewById<TextureMapView>(R.id.mapView).map

    /** The info window the map shows (a child view of the map view). */
    fun infoWindow(f: Fragment): View = (f.requireView().findViewById<TextureMapView>(R.id.mapView) as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    companion object {
        const val PHONE = "13900000001"
        /**
         * The position of the fake fix; SitePickTest tells the location marker apart from the
         * cluster by this position.
         */
        const val FIX_LAT = 32.06
        const val FIX_LNG = 118.80
    }
}
