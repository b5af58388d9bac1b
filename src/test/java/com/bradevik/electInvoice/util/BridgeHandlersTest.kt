/*
 * Drives the app's JavaScript bridge handlers from the test side, the way an H5 page would call
 * them, against a running MainActivity under Robolectric. The top-level helpers set up what each
 * test needs. companyUser registers a user on the test server and stores the session through
 * keepLogin. host navigates to an H5 screen and finds its BridgeWebView. call invokes a named
 * handler and idles before returning the reply. Each test signs in before launchMain and then
 * asserts on stored preferences, the current fragment, started intents, toasts and dialogs after
 * each call.
 */
package com.bradevik.electInvoice.util

import com.bradevik.electInvoice.Screens.views
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.AddInviteBean
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.UserSimple
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.app.AppViewModel
import com.bradevik.electInvoice.ui.common.CommonListFragment
import com.bradevik.electInvoice.ui.detail.DetailFragment
import com.bradevik.electInvoice.ui.home.MainFragment
import com.bradevik.electInvoice.ui.personal.PersonalFragment
import com.bradevik.electInvoice.ui.print.PrintFragment
import com.bradevik.electInvoice.ui.start.ChooseIdentityFragment
import com.bradevik.electInvoice.ui.start.CreateCompanyFragment
import com.bradevik.electInvoice.ui.start.StartFragment
import com.bradevik.electInvoice.util.device.CaptureActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * goForward maps a page route starting with /transport/ onto this base. As the navigation test
 * shows, /transport/detail/7?collect=1 becomes H5 + detail/7?collect=1.
 */
const val H5 = "file:///android_asset/build/index.html#/transport/"
/**
 * Base64 image text handed to saveToAlbum and doShare, and embedded as a data URL in queued bills.
 * OfflineQueueTest decodes it and compares the bytes with what the server stored.
 */
const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg=="

/** The session as InputFragment keeps it after a login. */
internal fun AppTest.keepLogin(info: LoginInfo): LoginInfo = info.also {
    // The session is saved before the extra keys are written. commit writes the edit
    // synchronously, so every value is in place before this function returns. A null orgId is
    // stored as -1 because putInt cannot hold null.
    saveSession(it)
    sp.edit().putString(PreferenceKey.ROLES, Gson().toJson(it.roles)).putString(PreferenceKey.LOGIN_MENUS, Gson().toJson(it.menus))
        .putString(PreferenceKey.COMPANY_NAME, it.companyName).putInt(PreferenceKey.ORG_ID, it.orgId ?: -1)
        .putString(PreferenceKey.LOGIN_INFO, Gson().toJson(it)).commit()
}

/** A user named on the server who created the company (if any) and signed in again. */
internal fun AppTest.companyUser(phone: String, name: String, company: String?): LoginInfo {
    // This first login only supplies the session needed to rename the user and create the company.
    // The login is repeated afterwards so the returned LoginInfo reflects those server changes.
    saveSession(loginOnServer(phone))
    runBlocking {
        RetrofitManager.apiService.updateUserInfo(UserSimple(name = name))
        // With a null company the user is renamed but no company is created.
        if (company != null) RetrofitManager.apiService.createCompany(CompanyInfo(districtId = "", name = company))
    }
    return keepLogin(loginOnServer(phone))
}

/** The signed-in user applies to join the company. */
internal fun applyTo(companyId: Int) = runBlocking {
    // The join request is serialised by hand and posted as an application/json body with an empty
    // role list.
    val body = Gson().toJson(AddInviteBean(companyId = companyId, reason = "驾驶员", roleList = listOf()))
    RetrofitManager.apiService.addInvite(body.toRequestBody("application/json".toMediaTypeOrNull()))
}

/** The web view of the H5 page on screen. */
internal fun page(main: MainActivity) = views(main.currentFragment.requireView()).single { it is BridgeWebView } as BridgeWebView

/** Opens an H5 host screen as the app navigates to it. */
internal fun host(main: MainActivity, id: Int, args: Bundle): BridgeWebView {
    main.navController.navigate(id, args)
    // Idling after navigate lets the navigation settle before page searches the new fragment's
    // views.
    Screens.idle()
    return page(main)
}

/** The page calls a handler with its JSON; returns the app's answer. */
internal fun call(web: BridgeWebView, name: String, data: String? = null): String? {
    var answer: String? = null
    // The assertion fails with the handler name as its message whenever invokeHandler returns
    // false. The callback only stores the reply.
    assertTrue(name, web.invokeHandler(name, data) { answer = it })
    // The reply is read only after idling. A handler that never replies leaves the result null, as
    // postVehicleInfo does in the data test.
    Screens.idle()
    return answer
}

/**
 * Each test signs in with its own phone number, so the server-side users of different tests never
 * collide.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeHandlersTest : AppTest() {
    /**
     * Pops one screen and lets the navigation settle before the next assertion.
     */
    private fun back(main: MainActivity) {
        main.navController.navigateUp()
        Screens.idle()
    }

    /**
     * Walks the session handlers in order, and later steps rely on what earlier ones stored.
     * postUserInfo's type field selects the branch: timeout stores new tokens, companyId switches
     * company, tohome starts an activity, and out raises a dialog depending on the code. logOut
     * then clears everything.
     */
    @Test
    fun session_tokenUserInfoAndLogout() {
        val me = companyUser("13800000021", "张三", "江宁土方公司")
        val main = launchMain()
        val web = host(main, R.id.personalFragment, bundleOf("url" to H5 + "personal/myinfo"))

        val info = JSONObject(call(web, "getToken")!!)
        assertEquals(me.token, info.getString("token"))
        assertEquals("江宁土方公司", info.getString("companyName"))

        // A real refreshed token pair from the server, so the timeout branch stores a refresh
        // token that differs from the login's.
        val fresh = runBlocking { RetrofitManager.apiService.refreshToken(me.refreshToken) }
        call(web, "postUserInfo", """{"type":"timeout","token":"${fresh.token}","refreshToken":"${fresh.refreshToken}"}""")
        assertEquals(fresh.refreshToken, sp.getString(PreferenceKey.REFRESH_TOKEN, ""))
        // The companyId branch takes a whole LoginInfo JSON plus companyName, and rewrites both
        // COMPANY_NAME and the serialised LOGIN_INFO.
        call(web, "postUserInfo", JSONObject(Gson().toJson(fresh)).put("type", "companyId").put("companyName", "滨江公司").toString())
        assertEquals("滨江公司", sp.getString(PreferenceKey.COMPANY_NAME, ""))
        assertEquals("滨江公司", Gson().fromJson(sp.getString(PreferenceKey.LOGIN_INFO, ""), LoginInfo::class.java).companyName)
        call(web, "postUserInfo", """{"type":"tohome","companyId":"${me.companyId}"}""")
        // tohome is observed only through the next started activity, whose exception extra must be
        // selectCom.
        assertEquals("selectCom", shadowOf(main).nextStartedActivity.getStringExtra("exception"))

        call(web, "postUserInfo", """{"type":"out","code":"D000001","message":"江宁土方公司"}""")
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        call(web, "postUserInfo", """{"type":"out","code":"D000002","message":"江宁土方公司"}""")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Buttons are found by walking the dialog's decor view and keying its TextViews by label,
        // so the label strings must match exactly.
        val buttons = views(dialog.window!!.decorView).filterIsInstance<TextView>().associateBy { it.text.toString() }
        buttons.getValue("切换公司").performClick()
        Screens.idle()
        // The switch-company button keeps the same web view and loads the selectcompany route into
        // it.
        assertEquals(H5 + "personal/selectcompany", shadowOf(web).lastLoadedUrl)
        // The dialog is raised again to press its other button, which must lead to
        // ChooseIdentityFragment.
        call(web, "postUserInfo", """{"type":"out","code":"D000002","message":"江宁土方公司"}""")
        views((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).window!!.decorView).filterIsInstance<TextView>()
            .single { it.text == "创建或加入公司" }.performClick()
        Screens.idle()
        assertTrue(main.currentFragment is ChooseIdentityFragment)
        // For this code the app shows a fragment tagged dialog_logout rather than an AlertDialog.
        call(web, "postUserInfo", """{"type":"out","code":"A000001","message":"2024-01-01 10:00"}""")
        assertNotNull(main.supportFragmentManager.findFragmentByTag("dialog_logout"))

        call(web, "logOut")
        // logOut leaves no stored preference at all and returns to StartFragment.
        assertTrue(sp.all.isEmpty())
        assertTrue(main.currentFragment is StartFragment)
    }

    /**
     * goForward with an empty type opens a page route in DetailFragment, while type native maps a
     * name to a native screen. goBack hands data back to the screen the page was opened from.
     */
    @Test
    fun navigation_goForwardAndGoBack() {
        companyUser("13800000022", "张三", "江宁土方公司")
        val main = launchMain()
        var web = host(main, R.id.personalFragment, bundleOf("url" to H5 + "personal/myinfo"))
        call(web, "goForward", """{"type":"","url":"/transport/detail/7?collect=1"}""")
        assertEquals(H5 + "detail/7?collect=1", (main.currentFragment as DetailFragment).path)
        // DetailFragment has its own BridgeWebView, so it is looked up again and the following
        // calls go to the detail page.
        web = page(main)
        mapOf("toUpload" to CommonListFragment::class, "toBluetooth" to PrintFragment::class,
            "toaddcompany" to CreateCompanyFragment::class).forEach { (url, screen) ->
            call(web, "goForward", """{"type":"native","url":"$url"}""")
            // Each native name must open its fragment. Going back returns to the detail page, so
            // every name is sent from the same web view.
            assertTrue(url, screen.isInstance(main.currentFragment))
            back(main)
        }
        // tochangelogin passes data.phoneNo on as StartFragment's changeLogin argument.
        call(web, "goForward", """{"type":"native","url":"tochangelogin","data":{"phoneNo":"13800000022"}}""")
        assertEquals("13800000022", (main.currentFragment as StartFragment).arguments?.getString("changeLogin"))
        back(main)

        // layer 1: the work plan goes to the shared view model and the page closes
        val vm = main.getViewModel<AppViewModel>()
        // The template is a JSON string nested inside data, hence the double escaping. It must
        // reach the view model parsed, with id t1.
        call(page(main), "goBack", """{"type":"","data":{"template":"{\"template\":{\"id\":\"t1\"}}"}}""")
        assertEquals("t1", vm.template.value?.template?.id)
        assertTrue(main.currentFragment is PersonalFragment)
        // layer 2: a site picked on the map search, two screens up
        main.navController.navigate(R.id.searchFragment, bundleOf("type" to "1"))
        Screens.idle()
        // Every field is sent as a string, including capacity and the two millisecond timestamps;
        // only siteName and capacity are checked afterwards.
        call(page(main), "goBack", """{"type":"","data":{"parentDistrictName":"南京市","districtName":"玄武区","address":"珠江路1号",
            "name":"一号工地","reportingCapacity":"300","effectiveFrom":"1700000000000","effectiveEnd":"1800000000000"}}""")
        Screens.idle()
        assertEquals("一号工地", vm.siteName.value)
        assertEquals("300", vm.capacity.value)
        assertTrue(main.currentFragment is MainFragment)

        web = host(main, R.id.personalFragment, bundleOf("url" to H5 + "personal/vehicle"))
        // With type toScan, goBack closes the page and starts CaptureActivity for a result,
        // passing the plate as plateNo.
        call(web, "goBack", """{"type":"toScan","data":{"plateNumber":"苏A12345"}}""")
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, scan.component?.className)
        assertEquals("苏A12345", scan.getStringExtra("plateNo"))
        assertTrue(main.currentFragment is MainFragment)

        host(main, R.id.personalFragment, bundleOf("url" to H5 + "personal/vehicle"))
        call(page(main), "goBack", """{"type":"vehiclesearch"}""")
        assertTrue(main.currentFragment is MainFragment)
        // A page that sends no data still closes
        host(main, R.id.personalFragment, bundleOf("url" to H5 + "personal/home"))
        call(page(main), "goBack", null)
        assertTrue(main.currentFragment is MainFragment)
    }

    /**
     * Location permissions are granted and a GPS position is simulated before launch, so
     * getLocation has something to report. lonlat lists longitude first, then latitude.
     */
    @Test
    fun data_signProjectInfoLocationTimeToast() {
        companyUser("13800000023", "张三", "江宁土方公司")
        shadowOf(Screens.context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = launchMain()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 32.05; longitude = 118.78; time = System.currentTimeMillis() }
        shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        // The sign screen takes a SignObj argument instead of a url, and signProject answers with
        // its fields as JSON.
        val sign = SignObj(roleType = "transported", projectId = "42", plateNumber = "苏A12345", companyName = "江宁土方公司")
        val web = host(main, R.id.signDetailFragment, bundleOf("sign" to sign))

        assertEquals("苏A12345", JSONObject(call(web, "signProject")!!).getString("plateNumber"))
        // The gpsTime is checked by shape only (yyyy-MM-dd HH:mm:ss) because its value follows the
        // clock.
        assertTrue(call(web, "getGpsTime")!!.matches(Regex("""\{"gpsTime":"\d{4}-\d\d-\d\d \d\d:\d\d:\d\d"}""")))
        // getLocation may answer null until the location reaches the app, so the test waits before
        // reading it.
        assertTrue(waitFor { call(web, "getLocation") != null })
        val lonlat = JSONObject(call(web, "getLocation")!!).getJSONArray("lonlat")
        assertEquals(118.78, lonlat.getDouble(0), 0.01)
        assertEquals(32.05, lonlat.getDouble(1), 0.01)
        call(web, "toast", """{"message":"签认成功"}""")
        assertEquals("签认成功", ShadowToast.getTextOfLatestToast())
        // postVehicleInfo sends no reply, so call returns null.
        assertEquals(null, call(web, "postVehicleInfo", """{"plateNumber":"苏A12345"}"""))

        back(main)
        val plan = ProjectInfo(siteName = "一号工地", projectType = 1, projectName = "地铁站", companyName = "江宁土方公司", dumpPointList = listOf())
        val schedule = host(main, R.id.scheduleFragment, bundleOf("projectInfo" to plan))
        // The schedule screen gets a ProjectInfo argument, and projectInfo echoes it back as JSON.
        assertEquals("地铁站", JSONObject(call(schedule, "projectInfo")!!).getString("projectName"))
    }

    /**
     * Each handler here starts an activity rather than answering. Camera, album and scan start for
     * a result, and share starts a chooser. The activity must still be running at the end.
     */
    @Test
    fun dispatch_photoShareSaveScan() {
        companyUser("13800000024", "张三", "江宁土方公司")
        val main = launchMain()
        val web = host(main, R.id.correctPlateNoFragment, bundleOf("url" to H5 + "signature/signpage?plateNumber=苏A12345"))

        call(web, "toCamera", """{"type":1,"isWaterMark":1}""")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(main).nextStartedActivityForResult.intent.action)
        call(web, "toAlbum", """{"type":1,"isWaterMark":1}""")
        assertEquals(Intent.ACTION_PICK, shadowOf(main).nextStartedActivityForResult.intent.action)
        call(web, "saveToAlbum", PNG)
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        call(web, "doShare", PNG)
        val app = shadowOf(Screens.context as android.app.Application)
        // The chooser may be started later and not first, so the test keeps draining the
        // application's started activities until one has ACTION_CHOOSER.
        assertTrue(waitFor { generateSequence { app.nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER } })
        call(web, "toScan", """{"type":2,"roleType":"transported"}""")
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, scan.component?.className)
        // roleType transported reaches CaptureActivity as the integer 0; the -1 default would come
        // back only if no roleType extra were put.
        assertEquals(0, scan.getIntExtra("roleType", -1))
        assertFalse(main.isFinishing)
    }
}
