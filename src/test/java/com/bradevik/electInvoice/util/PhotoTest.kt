/*
 * Tests the camera, album, share and save handlers with real image data under native graphics. A
 * uniformly grey bitmap serves as the photo. stamped tells whether a watermark was drawn by
 * counting sampled pixels whose red and blue stray far from mid grey. The camera and album flows
 * catch the started intent, provide the grey JPEG, feed back RESULT_OK, and then poll the
 * handler's reply through ask.
 */
package com.bradevik.electInvoice.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.bradevik.electInvoice.AppTest
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.Screens
import com.bradevik.electInvoice.currentFragment
import com.bradevik.electInvoice.launchMain
import com.bradevik.electInvoice.navController
import com.bradevik.electInvoice.ui.addVehicle.CorrectPlateNoBackFragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Photos for the page from camera (asked by the sign page) and album, stamped; sharing and saving them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTest : AppTest() {
    /**
     * Signs in and opens the plate-correction page. It returns the activity with its
     * CorrectPlateNoBackFragment, whose mWebView receives the handler calls.
     */
    private fun page(): Pair<MainActivity, CorrectPlateNoBackFragment> {
        saveSession(loginOnServer("13900000001"))
        val main = launchMain()
        main.navController.navigate(R.id.correctPlateNoFragment, bundleOf("url" to "file:///android_asset/build/index.html#/transport/signature/modifyvehicle?plateNumber=苏A12345"))
        Screens.idle(100)
        return main to main.currentFragment as CorrectPlateNoBackFragment
    }

    /**
     * 400x300 and entirely Color.GRAY, so anything far from that grey was drawn afterwards.
     */
    private fun grey(): Bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    /** Pixels far from the grey picture: the watermark's text. */
    private fun stamped(b: Bitmap) = (0 until b.width step 2).sumOf { x -> (0 until b.height step 2).count { y ->
        val c = b.getPixel(x, y); Math.abs(Color.red(c) - 128) + Math.abs(Color.blue(c) - 128) > 120 } } > 20

    /**
     * Invokes the handler without idling and returns a reader for the reply, because the answer
     * only comes after the activity result is delivered later.
     */
    private fun ask(web: BridgeWebView, handler: String, data: String): () -> String? {
        var answer: String? = null
        web.invokeHandler(handler, data) { answer = it }
        return { answer }
    }

    @Test
    fun cameraPhotoStampedAsBase64() {
        saveSession(loginOnServer("13900000001"))
        val main = launchMain()
        val answer = ask(host(main, R.id.signDetailFragment, bundleOf("sign" to SignObj(projectId = "1"))), "toCamera", """{"type":1,"isWaterMark":0}""")
        Screens.idle()
        val shot = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The camera intent names an output Uri. The test writes the grey JPEG there itself and
        // reports RESULT_OK with an empty intent, so the picture can only be read from that Uri.
        val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        main.contentResolver.openOutputStream(out)!!.use { grey().compress(Bitmap.CompressFormat.JPEG, 95, it) }
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, Intent())
        assertTrue("answered after the address", waitFor { answer() != null })
        // The reply's url holds the picture as Base64, which is decoded back to a bitmap to look
        // for the stamp.
        assertTrue(stamped(ImageUtil.Base64ToBitMap(JSONObject(answer()!!).getString("url"))!!))
    }

    @Test
    fun albumPhotoStampedAndUploaded() {
        val (main, page) = page()
        val picked = File(main.cacheDir, "site.jpg").apply { outputStream().use { grey().compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        val answer = ask(page.mWebView, "toAlbum", """{"type":2,"isWaterMark":0}""")
        Screens.idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // For the album, the picked file comes back as the result intent's data Uri.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertTrue("uploaded", waitFor { answer() != null })
        val url = JSONObject(answer()!!).getString("url")
        // Here url is a server address, so the uploaded picture is downloaded and decoded before
        // checking the stamp.
        val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertTrue(stamped(BitmapFactory.decodeByteArray(bytes, 0, bytes.size)))
    }

    @Test
    fun shareAndSaveImage() {
        val (main, page) = page()
        val image = ImageUtil.bitmapToBase64(grey())
        // A null callback, because share and save send nothing the test reads.
        page.mWebView.invokeHandler("doShare", image, null)
        // Peeking waits without consuming, so the chooser can then be taken with
        // nextStartedActivity to read its wrapped EXTRA_INTENT.
        assertTrue(waitFor { shadowOf(Screens.context as android.app.Application).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER })
        val share = shadowOf(Screens.context as android.app.Application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The SEND intent's EXTRA_STREAM must open to non-empty content.
        assertTrue(main.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes().isNotEmpty() })
        page.mWebView.invokeHandler("saveToAlbum", image, null)
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }
}
