/*
 * Runs the scan loop between the camera, a background decode thread and the capture screen. Frame
 * requests go through CameraManager to decodeHandler on the CaptureDecode thread, which either
 * decodes a code with ZXing or saves a JPEG. It then posts DECODE_SUCCEEDED, DECODE_FAILED or
 * PLATE_CAPTURED back to this main-looper handler. Only the PREVIEW state requests further frames;
 * SUCCESS and DONE stop the loop until restartPreviewAndDecode. quitSynchronously ends the thread
 * for good.
 */
package com.bradevik.electInvoice.util.device

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.bradevik.electInvoice.util.camera.CameraManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap
import java.util.EnumSet

/**
 * 扫码界面的消息处理: 在解码线程中处理预览帧, 结果回到主线程交给CaptureActivity
 * 扫码模式(isQrCode=true): 连续取帧解码, 解出后调用 handleDecode
 * 车牌模式(isQrCode=false): 对焦片刻后取一帧存为JPEG, 调用 handleOCRPlateNo 识别车牌,
 * 之后等待 restartPreviewAndDecode(重扫); isBackFromRecog 为true时识别结果已在显示, 先不取帧
 */
class CaptureActivityHandler(
    private val activity: CaptureActivity,
    decodeFormats: Collection<BarcodeFormat>?,
    decodeHints: Map<DecodeHintType, *>?,
    characterSet: String?,
    private val cameraManager: CameraManager?,
    private val isQrCode: Boolean,
    isBackFromRecog: Boolean
) : Handler(Looper.getMainLooper()) {

    /**
     * PREVIEW requests frames, SUCCESS follows a decoded code, and DONE follows a plate capture, a
     * return from recognition or shutdown.
     */
    private enum class State { PREVIEW, SUCCESS, DONE }

    /**
     * A decoded code with the thumbnail of the frame it came from.
     */
    private class DecodeResult(val result: Result, val barcode: Bitmap, val scaleFactor: Float)

    /**
     * Starting at SUCCESS rather than PREVIEW lets the restartPreviewAndDecode call in init pass
     * its state check.
     */
    private var state = State.SUCCESS
    /**
     * Only touched from decode(), which runs on the decode thread.
     */
    private val reader = MultiFormatReader()
    private val decodeThread = HandlerThread("CaptureDecode")
    private val decodeHandler: Handler
    /**
     * Kept as one Runnable instance so removeCallbacks can cancel a pending delayed capture.
     */
    private val captureRunnable = Runnable { requestCapture() }

    init {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        // Null hint values are skipped, and the format and charset entries below override any the
        // caller passed.
        decodeHints?.forEach { (key, value) -> if (value != null) hints[key] = value }
        // Only QR codes are looked for unless the caller names other formats.
        hints[DecodeHintType.POSSIBLE_FORMATS] =
            if (decodeFormats.isNullOrEmpty()) EnumSet.of(BarcodeFormat.QR_CODE) else decodeFormats
        if (characterSet != null) {
            hints[DecodeHintType.CHARACTER_SET] = characterSet
        }
        reader.setHints(hints)
        decodeThread.start()
        // Messages without a ByteArray payload are dropped; returning true marks every message as
        // handled.
        decodeHandler = Handler(decodeThread.looper) { msg ->
            val data = msg.obj as? ByteArray
            if (data != null) {
                when (msg.what) {
                    DECODE -> decode(data, msg.arg1, msg.arg2)
                    CAPTURE -> capture(data, msg.arg1, msg.arg2)
                }
            }
            true
        }
        // The preview runs even when coming back from recognition, but DONE keeps any frame from
        // being taken until restartPreviewAndDecode.
        cameraManager?.startPreview()
        if (isBackFromRecog) {
            state = State.DONE
        } else {
            restartPreviewAndDecode()
        }
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            DECODE_SUCCEEDED -> {
                state = State.SUCCESS
                // The result was built on the decode thread, but handleDecode runs here on the
                // main looper; SUCCESS stops further frames until restartPreviewAndDecode.
                val decoded = msg.obj as DecodeResult
                activity.handleDecode(decoded.result, decoded.barcode, decoded.scaleFactor)
            }
            DECODE_FAILED -> {
                // Nothing found in this frame (or it could not be saved): try the next one.
                if (state == State.PREVIEW) {
                    requestFrame()
                }
            }
            PLATE_CAPTURED -> {
                // DONE keeps the plate flow idle after a capture; obj is the saved JPEG path.
                state = State.DONE
                activity.handleOCRPlateNo(activity, msg.obj as String)
            }
        }
    }

    /**
     * 重新开始预览和解码(车牌模式为重新拍摄)
     */
    fun restartPreviewAndDecode() {
        // Calling while already in PREVIEW does nothing, so repeated calls do not stack frame
        // requests.
        if (state != State.PREVIEW) {
            state = State.PREVIEW
            cameraManager?.startPreview()
            requestFrame()
            activity.drawViewfinder()
        }
    }

    private fun requestFrame() {
        if (isQrCode) {
            cameraManager?.requestPreviewFrame(decodeHandler, DECODE)
        } else {
            // The camera gets a moment to focus before the picture that goes to plate OCR.
            removeCallbacks(captureRunnable)
            // Each call cancels the previous timer, so only one capture is pending, 1500 ms after
            // the request.
            postDelayed(captureRunnable, PLATE_FOCUS_DELAY_MS)
        }
    }

    private fun requestCapture() {
        // State is checked again when the timer fires, since a result or shutdown may have come
        // during the delay.
        if (state == State.PREVIEW) {
            cameraManager?.requestPreviewFrame(decodeHandler, CAPTURE)
        }
    }

    /**
     * 停止预览和解码线程, 返回前不再有结果回调
     */
    fun quitSynchronously() {
        // DONE comes first, so a DECODE_FAILED already in flight does not request another frame.
        state = State.DONE
        removeCallbacks(captureRunnable)
        cameraManager?.stopPreview()
        // quit discards pending decode requests; the thread is started only in init, so this
        // handler cannot decode again afterwards.
        decodeThread.quit()
        try {
            // Waits briefly for a frame being decoded, so no result arrives after this returns.
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            Log.w(TAG, e)
        }
        // Results posted before the thread ended are removed, so the activity never sees them.
        removeMessages(DECODE_SUCCEEDED)
        removeMessages(DECODE_FAILED)
        removeMessages(PLATE_CAPTURED)
    }

    /**
     * Runs on the decode thread.
     */
    private fun decode(data: ByteArray, width: Int, height: Int) {
        val source = cameraManager?.buildLuminanceSource(data, width, height)
        var result: Result? = null
        if (source != null) {
            try {
                // decodeWithState reuses the hints set in init; the finally reset clears reader
                // state whether or not a code was found.
                result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            } catch (re: ReaderException) {
                // no code in this frame
            } finally {
                reader.reset()
            }
        }
        if (source != null && result != null) {
            // The thumbnail comes from the cropped luminance data; scaleFactor relates it to the
            // crop width, so a 270 px thumbnail of a 540 px crop gives 0.5.
            val thumbnail = source.renderThumbnail()
            val thumbWidth = source.thumbnailWidth
            val thumbHeight = source.thumbnailHeight
            // The stride equals the thumbnail width because its pixel rows are packed without
            // padding.
            val barcode = Bitmap.createBitmap(thumbnail, 0, thumbWidth, thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888)
            val scaleFactor = thumbWidth.toFloat() / source.width
            obtainMessage(DECODE_SUCCEEDED, DecodeResult(result, barcode, scaleFactor)).sendToTarget()
        } else {
            // Sent to this handler, so the decision to retry is made on the main looper.
            obtainMessage(DECODE_FAILED).sendToTarget()
        }
    }

    /**
     * Runs on the decode thread: the NV21 frame is saved as it comes from the sensor (landscape);
     * the plate dialog turns it upright for display.
     */
    private fun capture(data: ByteArray, width: Int, height: Int) {
        // getExternalFilesDir returns null when shared storage is unavailable; the app cache
        // directory is used then.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.cacheDir
        // A millisecond timestamp names each capture, so files accumulate; nothing here deletes
        // them.
        val file = File(dir, "plate_${System.currentTimeMillis()}.jpg")
        try {
            FileOutputStream(file).use {
                // Quality 90 of 100 over the full frame; use closes the stream even if compression
                // throws.
                YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, it)
            }
            obtainMessage(PLATE_CAPTURED, file.path).sendToTarget()
        } catch (e: IOException) {
            Log.w(TAG, "保存车牌照片失败", e)
            // A failed save counts as DECODE_FAILED, and since the state is still PREVIEW another
            // capture is scheduled after the delay.
            obtainMessage(DECODE_FAILED).sendToTarget()
        }
    }

    companion object {
        private const val TAG = "CaptureActivityHandler"

        private const val DECODE = 1
        private const val CAPTURE = 2
        private const val DECODE_SUCCEEDED = 3
        private const val DECODE_FAILED = 4
        private const val PLATE_CAPTURED = 5

        private const val PLATE_FOCUS_DELAY_MS = 1500L
    }
}
