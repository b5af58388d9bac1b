/*
 * Robolectric tests that drive CaptureActivity through its plate and invite-QR flows against a
 * logged-in server session. rescan builds the plate chain: a web page in MainActivity asks toScan,
 * a scan result with target 4 is handed back, the next page's goBack starts CaptureActivity for
 * result, and its recognize dialog is confirmed. answer then passes the scan screen's result
 * intent back to MainActivity under the same request, so the tests can read which page was opened.
 * The invite tests encrypt an invite payload with AESUtil and draw it as a QR code. That code is
 * then fed in either as a camera preview frame or as an album pick.
 */
package com.bradevik.electInvoice.util.device

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.entity.CompanyInfo
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.addVehicle.CorrectPlateNoBackFragment
import com.bradevik.electInvoice.ui.invite.InviteFragment
import com.bradevik.electInvoice.ui.personal.PersonalFragment
import com.bradevik.electInvoice.util.AESUtil
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Plates checked for the driver and the signer, after the page's 'modify' and rescan; live and album invite QRs, a foreign album QR or none. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTest : AppTest() {
    /**
     * Encodes the bitmap losslessly as PNG into the cache directory and returns the File, whose
     * path or Uri the tests pass on as a photo or an album pick.
     */
    private fun jpeg(name: String, bmp: Bitmap) = File(Screens.context.cacheDir, name).apply {
        outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The modify page MainActivity opens after 'modify' (target 4), whose goBack toScan reopens the scan
     * screen with the corrected plate; the page first asked toScan, so the results come back to it.
     */
    private fun rescan(role: String, plate: String): Triple<MainActivity, CaptureActivity, Intent> {
        saveSession(loginOnServer("13800000005"))
        // Granted on the application's shadow before any activity starts, so permission checks
        // made by the screens started below see CAMERA as held.
        shadowOf(Screens.context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val main = launchMain()
        // A blank 60x20 image; only its file path is used, as the filePath extra of the scan
        // result below.
        val photo = jpeg("plate.jpg", Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888))
        main.navController.navigate(R.id.correctPlateNoFragment, bundleOf("url" to "file:///android_asset/build/index.html#/transport/signature/signproject"))
        // Runs pending work so that currentFragment is the new page by the time it is cast on the
        // next line.
        Screens.idle(100)
        (main.currentFragment as CorrectPlateNoBackFragment).mWebView.invokeHandler("toScan", """{"type":2,"roleType":"$role"}""", null)
        // The scan screen's 'modify' (target 4), as CaptureActivity.toSetResult returns it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("plateNo", plate)
            .putExtra("scanType", 2).putExtra("target", 4).putExtra("roleType", mapOf("transported" to 0, "signed" to 1)[role] ?: -1).putExtra("filePath", photo.path))
        // After this result, the cast below requires MainActivity to have moved to
        // PersonalFragment.
        Screens.idle(100)
        val web = (main.currentFragment as PersonalFragment).mWebView
        // goBack with type toScan makes MainActivity start the scan screen for result, so the next
        // started intent is that request.
        web.invokeHandler("goBack", """{"type":"toScan","data":{"plateNumber":"$plate"}}""", null)
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // The scan screen is built from exactly the requested intent, so it sees the corrected
        // plate and the type that MainActivity put there.
        val scan = Robolectric.buildActivity(CaptureActivity::class.java, request).setup().get()
        Screens.idle(100)
        // Confirms the recognized plate; the !! and requireView fail the test at once if the
        // dialog was not shown.
        scan.supportFragmentManager.findFragmentByTag("RecognizePlateNoDialogFragment")!!.requireView().findViewById<View>(R.id.tv_next).performClick()
        // The request is returned too, because answer must deliver the result under the same
        // intent that MainActivity started.
        return Triple(main, scan, request)
    }

    /**
     * Activities built separately in Robolectric are not linked, so the scan screen's result
     * intent is handed to MainActivity by hand once the screen is finishing.
     */
    private fun answer(main: MainActivity, scan: CaptureActivity, request: Intent) {
        assertTrue("scan result set", waitFor { scan.isFinishing })
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        Screens.idle(100)
    }

    /**
     * Empty when the fragment has no arguments or no url, so each assertion still gets a readable
     * message and a false check rather than a null.
     */
    private fun openedUrl(main: MainActivity) = main.currentFragment.arguments?.getString("url") ?: ""

    @Test
    fun driverReplacesOccupiedPlateAndBindsIt() {
        val (main, scan, request) = rescan("transported", "苏A88888")
        // An occupied plate makes the scan screen ask whether to replace the current driver before
        // it sets any result; btn_positive accepts.
        assertTrue(waitFor { scan.pnDialog.isAdded })
        assertTrue(Screens.texts(scan.pnDialog.requireView()).contains("苏A88888正在被张师傅占用\n是否顶替"))
        scan.pnDialog.requireView().findViewById<View>(R.id.btn_positive).performClick()
        answer(main, scan, request)
        assertTrue(main.currentFragment is CorrectPlateNoBackFragment)
        assertTrue(openedUrl(main), openedUrl(main).contains("signpage?vehicleId=") && openedUrl(main).contains("plateNumber=苏A88888"))
        // Checks on the server, not just in the UI, that the replacement bound the plate to this
        // login.
        assertEquals("bound to this driver", 1, runBlocking { RetrofitManager.apiService.fetchDriverVehicleAuth("苏A88888") }.status)
    }

    @Test
    fun stoppedPlateToldToDriver() {
        // A stopped vehicle only shows a message dialog, so no result is delivered and the other
        // two values are ignored.
        val (_, scan, _) = rescan("transported", "苏K55555")
        assertTrue(waitFor { scan.msgDialog.isAdded })
        assertTrue(Screens.texts(scan.msgDialog.requireView()).contains("车辆苏K55555停运中,无法选择"))
    }

    @Test
    fun signerPlate() {
        val (main, scan, request) = rescan("signed", "苏A12345")
        answer(main, scan, request)
        assertTrue(openedUrl(main), openedUrl(main).contains("signpage?") && openedUrl(main).contains("plateNumber=苏A12345"))
    }

    @Test
    fun unregisteredPlateToAddVehicle() {
        val (main, scan, request) = rescan("signed", "苏B00000")
        answer(main, scan, request)
        assertTrue(openedUrl(main), openedUrl(main).contains("addvehicle?isSignAdd=true&keyWord=苏B00000"))
    }

    @Test
    fun modifiedPlateRescannedToAddVehicle() {
        // An empty role is not in the map at the result step, so roleType is -1 there.
        val (main, scan, request) = rescan("", "苏A54321")
        answer(main, scan, request)
        // Read from the scan screen's own result, which sends a modified plate on to target 6.
        assertEquals(6, shadowOf(scan).resultIntent.getIntExtra("target", 0))
        assertTrue(openedUrl(main), main.currentFragment is PersonalFragment && openedUrl(main).contains("keyWord=苏A54321"))
    }

    /** An invite QR of the user's own company, made as the app makes it (AESUtil's key and offset). */
    private fun inviteQr(): String {
        // The admin login creates the company; the second login saves a session made after the
        // company exists.
        val admin = loginOnServer("13900000001").also { saveSession(it) }
        val company = runBlocking { RetrofitManager.apiService.createCompany(CompanyInfo(districtId = "320102", name = "宁远土方")) }
        saveSession(loginOnServer("13900000001"))
        // orgId is written as a string, and adminName and roleList are arrays, giving the
        // payload's field types.
        val invite = JSONObject().put("companyId", company.companyId).put("companyName", "宁远土方").put("districtName", "玄武区")
            .put("adminName", JSONArray().put("张师傅")).put("orgId", "${company.orgId}").put("inviteUserId", admin.id)
            .put("roleList", JSONArray().put(JSONObject().put("id", company.roles!![0].id)))
        // The encrypted JSON plus a fixed suffix forms the QR text.
        return AESUtil.encrypt(invite.toString(), "PLACEHOLDER_KEY_", "0552032205063808") + "YUNJITANG"
    }

    /**
     * Draws the code at 5/6 of the side with a side/12 margin on each edge: for side 360 the code
     * is 300 px and the margins are 30 + 30.
     */
    private fun qr(text: String, side: Int = 360) = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE); android.graphics.Canvas(this).drawBitmap(CodeUtils.createImage(text, side * 5 / 6, side * 5 / 6, null), side / 12f, side / 12f, null)
    }

    /** The invite scan screen (type 3) given an album image. */
    private fun albumScan(image: Bitmap): CaptureActivity {
        // The type extra of 3 opens the invite mode of the scan screen.
        val scan = Robolectric.buildActivity(CaptureActivity::class.java, Intent().putExtra("type", 3)).setup().get()
        // Calls the album button's listener directly; the picker it starts is answered on the next
        // lines with a file Uri.
        scan.mBinding.albumClick!!.onClick(View(scan))
        val pick = shadowOf(scan).nextStartedActivityForResult
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg("qr.png", image))))
        return scan
    }

    private fun assertInvitePage(main: MainActivity) {
        assertTrue(waitFor { main.currentFragment is InviteFragment })
        assertTrue(Screens.texts(main.currentFragment.requireView()).contains("宁远土方"))
    }

    @Test
    fun liveInviteQrFromMine() {
        val text = inviteQr()
        shadowOf(Screens.context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        val main = launchMain()
        // Opens the Mine tab, whose scan icon starts the scan screen for result.
        main.findViewById<View>(R.id.nav_self).performClick()
        Screens.idle()
        main.findViewById<View>(R.id.iv_scan).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val scan = Robolectric.buildActivity(CaptureActivity::class.java, request).setup().get()
        // There is no real surface under Robolectric, so the surface callback is called directly,
        // letting the camera manager open the camera read by reflection next.
        scan.surfaceCreated(scan.mBinding.previewView.holder)
        // The preview frame (NV21, landscape) with the QR in the middle of its luminance plane.
        val camera = ReflectionHelpers.getField<android.hardware.Camera>(scan.cameraManager, "camera")
        val size = camera.parameters.previewSize
        val frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).apply {
            // The QR side is 3/5 of the preview height, centred horizontally and placed height/5
            // from the top. For a 640x480 preview that gives a 288 px code at x 176, y 96.
            eraseColor(Color.WHITE); android.graphics.Canvas(this).drawBitmap(qr(text, size.height * 3 / 5), (size.width - size.height * 3 / 5) / 2f, size.height / 5f, null)
        }
        // Rows are read with a stride of the frame width, so the array holds the luminance plane
        // in row-major order.
        val pixels = IntArray(size.width * size.height).also { frame.getPixels(it, 0, size.width, 0, 0, size.width, size.height) }
        // NV21 holds width*height luminance bytes, then half as many interleaved chroma bytes.
        // Luminance comes from the red channel of the black-and-white image, and -128 (0x80) is
        // neutral chroma. For 640x480 the buffer is 307200 + 153600 = 460800 bytes.
        shadowOf(camera).invokePreviewCallback(ByteArray(pixels.size * 3 / 2) { if (it < pixels.size) Color.red(pixels[it]).toByte() else -128 })
        assertTrue(waitFor { scan.isFinishing })
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        assertInvitePage(main)
    }

    @Test
    fun albumInviteQr() {
        // In album mode the scan screen finishes and starts the next activity itself, so that
        // started intent launches MainActivity instead of a result being delivered.
        val scan = albumScan(qr(inviteQr()))
        assertTrue(waitFor { scan.isFinishing })
        assertInvitePage(launchMain(shadowOf(scan).nextStartedActivity))
    }

    @Test
    fun foreignOrNoAlbumQrRefused() {
        saveSession(loginOnServer("13800000005"))
        // A QR code that is not an invite closes the scan screen with the invalid-code toast.
        val scan = albumScan(qr("https://example.invalid/shop"))
        assertTrue(waitFor { scan.isFinishing })
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast())
        // An image with no code: told, and the scan screen stays.
        val blank = albumScan(Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // Waits for the toast, since the decode of the picked image may complete after albumScan
        // returns.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "未能成功识别二维码" })
        // An image with no code leaves the scan screen open so the user can try again.
        assertFalse(blank.isFinishing)
    }
}
