/*
 * Runs a camera preview screen that reads codes live, reads license plates from photos through
 * Baidu OCR, decodes QR codes from gallery images, and hands the outcome back to the launching
 * screen through setResult. The camera opens only once the camera permission flag is set and the
 * preview surface exists. onResume, surfaceCreated, the permission grant callback and
 * onActivityResult each try initCamera, and onPause stops the decode handler and closes the
 * driver. Plate results go through an injected RecognizePlateNoDialogFragment, which can lead to
 * toSetResult or to the fetch methods. The fields scanType, roleType, filePath and isBackFromRecog
 * are shared by the handler, the dialog arguments and the result extras.
 */
package com.bradevik.electInvoice.util.device

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import cn.hutool.crypto.CryptoException
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.bradevik.electInvoice.MainActivity
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseActivity
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.ActivityCaptureBinding
import com.bradevik.electInvoice.entity.VehicleAuthBean
import com.bradevik.electInvoice.ui.scan.RecognizePlateNoDialogFragment
import com.bradevik.electInvoice.util.AESUtil
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.ImageUtil
import com.bradevik.electInvoice.util.MsgDialogFragment
import com.bradevik.electInvoice.util.PosNegDialogFragment
import com.bradevik.electInvoice.util.TransUtils
import com.bradevik.electInvoice.util.camera.CameraManager
import com.bradevik.electInvoice.widget.scan.ViewfinderView
import java.io.File
import java.io.IOException
import java.util.Hashtable
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.scope.lifecycleScope
import retrofit2.HttpException

class CaptureActivity : BaseActivity<ActivityCaptureBinding>() , SurfaceHolder.Callback {
    companion object {
        private const val TAG = "CaptureActivity"
    }

    /**
     * Created in initCamera and cleared in onResume and onPause, after quitSynchronously in
     * onPause; null means no decode loop is running, and restartPreviewAndDecode does nothing
     * then.
     */
    private var handler: CaptureActivityHandler? = null
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed and initActivity; decides whether the
     * camera can open now or must wait for the surface callback.
     */
    private var hasSurface = false
    private var decodeFormats: Collection<BarcodeFormat>? = null
    private var characterSet: String? = null
    /**
     * Turned on by the permission grant callback or by onActivityResult; initCamera returns early
     * while it is false.
     */
    private var isPermissionAdd = false
    private var inactivityTimer: InactivityTimer? = null
    var cameraManager: CameraManager? = null
    private var beepManager: BeepManager? = null
    private var decodeHints: Map<DecodeHintType, *>? = null
    private var source: IntentSource? = null
    /**
     * Read from the "type" extra, defaulting to 1; values 2 and 4 take the viewfinder out of QR
     * mode and pass false as the handler's mode flag, while 1 and 3 do the opposite.
     */
    internal var scanType = 1
    /**
     * These dialogs come from the Koin lifecycle scope, so one instance is reused;
     * showRecognizeDialog dismisses it first if it is already added.
     */
    internal val dialog: RecognizePlateNoDialogFragment by lifecycleScope.inject()
    internal val msgDialog : MsgDialogFragment by lifecycleScope.inject()
    internal val pnDialog : PosNegDialogFragment by lifecycleScope.inject()
    private var roleType = 0
    private var photoPath = ""
    /**
     * onActivityResult only logs this request code; gallery images are decoded by handleAlbumPic.
     */
    private val REQUEST_CODE_SCAN_GALLERY = 0x89
    /**
     * Becomes true when initActivity receives a non-empty plateNo extra; it is passed both to the
     * handler and to the recognize dialog.
     */
    private var isBackFromRecog = false
    private var plateNo = ""
    /**
     * Nullable because getStringExtra can return null; later overwritten by handleRecognize and
     * handleOCRPlateNo and returned by toSetResult.
     */
    private var filePath: String? = ""


    fun getHandler(): Handler? {
        return handler
    }

    fun drawViewfinder() {
        mBinding.viewfinderView.drawViewfinder()
    }

    override fun getLayoutId() : Int {
        return R.layout.activity_capture
    }

    override fun onResume() {
        super.onResume()
        Log.d(loggerTag, "onResume")
        //视图相关初始化
        cameraManager = CameraManager(application)
        mBinding.viewfinderView.setCameraManager(cameraManager)
        scanType.let {
            when (scanType) {
                1 -> mBinding.viewfinderView.setScanQCode(true)
                2 -> mBinding.viewfinderView.setScanQCode(false)
                3 -> mBinding.viewfinderView.setScanQCode(true)
                4 -> mBinding.viewfinderView.setScanQCode(false)
            }
        }
        // Cleared so that initCamera builds a fresh handler with the current scanType and flags.
        handler = null
        val surfaceHolder = mBinding.previewView.holder
        // If the surface survived the pause, the camera opens right away; otherwise surfaceCreated
        // opens it.
        if (hasSurface) {
            initCamera(surfaceHolder)
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this)
        }
        beepManager?.updatePrefs()
        inactivityTimer?.onResume()
        // These values are reset on every resume and passed to CaptureActivityHandler when
        // initCamera creates it.
        source = IntentSource.NONE
        decodeFormats = null
        characterSet = null
    }

    override fun onPause() {
        // The handler is stopped before closeDriver runs, so decoding ends before the camera is
        // released.
        handler?.let { it.quitSynchronously();handler = null}
        inactivityTimer?.onPause()
        beepManager?.close()
        cameraManager?.closeDriver()
        // onResume adds the callback again whenever there is no surface, so it is removed here to
        // avoid registering it twice.
        if (!hasSurface) {
            val surfaceHolder = mBinding.previewView.holder
            surfaceHolder.removeCallback(this)
        }
        super.onPause()
    }

    override fun onDestroy() {
        inactivityTimer?.shutdown()
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The guard stops a second surfaceCreated from reopening the camera; after opening, zoom
        // is reset to 1f.
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)

            cameraManager?.applyZoom(1f)
        }
        Log.d(TAG, "surfaceCreated")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // With this flag false, the next onResume waits for surfaceCreated before opening the
        // camera.
        hasSurface = false
        Log.d(TAG, "surfaceDestroyed")
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        Log.d(TAG, "surfaceChanged")
    }

    /**
     * 处理扫描结果
     */
    fun handleDecode(rawResult: Result, barcode: Bitmap?, scaleFactor: Float) {
        // The inactivity timer is told of the scan even when there is no barcode bitmap; in that
        // case nothing else happens and the screen stays open.
        inactivityTimer?.onActivity()
        if (barcode != null) {
            beepManager?.playBeepSoundAndVibrate()
            Log.d(TAG,"扫描到的结果=" + rawResult.text)
            // The pattern [0-9]* matches whole strings of digits, and also the empty string. For
            // example, "12345" is rejected with a toast and no result is set, while "ABC123" is
            // returned under "codedContent"; the activity finishes in both cases.
            val p = Pattern.compile("[0-9]*")
            if (!p.matcher(rawResult.text).matches()) {
                // The launching intent is reused as the result, so the caller gets its own extras
                // back next to the new ones.
                val resultIntent = intent
                resultIntent.putExtra("codedContent", rawResult.text)
                resultIntent.putExtra("scanType", scanType)
                setResult(RESULT_OK, resultIntent)
            } else {
                Log.d(TAG,"异常条形码")
                Toast.makeText(this, "识别异常", Toast.LENGTH_LONG).show()
            }
            finish()
        }
    }

    /**
     * 处理识别结果
     */
    fun handleRecognize(plateNoStr: String, plateNoBitmap: Bitmap, filePath: String) {
        // The stored filePath is returned later by toSetResult; the dialog's image is decoded
        // again from that file, and an empty path shows only the toast.
        Toast.makeText(this,"识别成功",Toast.LENGTH_SHORT).show()
        this.filePath = filePath
        Log.d(loggerTag,"filePath :$filePath")
        if (!TextUtils.isEmpty(filePath)) {
            val bitmap : Bitmap = BitmapFactory.decodeFile(filePath)
            showRecognizeDialog(plateNoStr, bitmap)
        }
    }

    /**
     * 返回扫描结果
     */
    fun toSetResult(bean:VehicleAuthBean?, target:Int, plateNo:String){
        // Callers choose target; handleError passes 2 with a null bean when a sign request gets
        // HTTP 409.
        val resultIntent = intent
        resultIntent.putExtra("plateNo", plateNo)
        resultIntent.putExtra("vehicleAuth", bean)
        resultIntent.putExtra("scanType", scanType)
        resultIntent.putExtra("target",target)
        resultIntent.putExtra("roleType",roleType)
        resultIntent.putExtra("filePath", filePath)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        // Returns quietly until permission is granted; the grant path calls this method again.
        if (!isPermissionAdd) return
        checkNotNull(surfaceHolder) { "No SurfaceHolder provided" }
        // Returning when the camera is already open stops a second openDriver call when both
        // onResume and surfaceCreated reach this point.
        if (cameraManager!!.isOpen) {
            return
        }
        try {
            cameraManager!!.openDriver(surfaceHolder)
            // The handler is built only once per open; its mode flag is true for scanType 1 and 3,
            // for example, and false for 2 and 4.
            if (handler == null) {
                handler = CaptureActivityHandler(this, decodeFormats,
                    decodeHints, characterSet, cameraManager,this.scanType != 2 && this.scanType != 4,
                    isBackFromRecog)
            }
        } catch (ioe: IOException) {
            Log.w(TAG, ioe)
            displayFrameworkBugMessageAndExit()
        } catch (e: RuntimeException) {
            Log.w(TAG, "Unexpected error initializing camera", e)
            displayFrameworkBugMessageAndExit()
        }
    }

    private fun displayFrameworkBugMessageAndExit() {
        // The dialog sets only a title; cancelling it runs FinishListener.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.app_name))
        builder.setOnCancelListener(
            FinishListener(this)
        )
        builder.show()
    }

    fun getViewfinderView(): ViewfinderView {
        return mBinding.viewfinderView
    }

    private fun showRecognizeDialog(plateNo: String, plateNoBitmap: Bitmap?) {
        // The injected instance is shared, so it is dismissed before its arguments are replaced
        // and it is shown again.
        if (dialog.isAdded) {
            dialog.dismiss()
        }

        this.plateNo = plateNo
        val bundle = Bundle()
        bundle.putString("plateNo", plateNo)
        bundle.putInt("roleType", roleType)
        bundle.putInt("scanType", scanType)
        bundle.putString("filePath", filePath)
        bundle.putBoolean("isBackFromRecog", isBackFromRecog)
        // The bitmap is optional; BitmapFactory.decodeFile returns null when the file cannot be
        // decoded.
        if (plateNoBitmap != null) bundle.putParcelable("plateNoBitmap", plateNoBitmap)
        dialog.arguments = bundle

        val cm = supportFragmentManager
        dialog.showAllowStateLoss(cm, "RecognizePlateNoDialogFragment")
    }

    /**
     * 控制闪光灯开关
     */
    internal fun controlFlashLight(){
        cameraManager!!.switchLight()
    }

    fun restartPreviewAndDecode(){
        // Does nothing when no camera session has been set up yet.
        if (handler != null) {
            handler!!.restartPreviewAndDecode()
        }
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // Reads the launch extras. A non-empty plateNo means the user came back from recognition,
        // so the dialog reopens at once with the saved photo.
        scanType = intent.getIntExtra("type", 1)
        roleType = intent.getIntExtra("roleType", 0)
        filePath = intent.getStringExtra("filePath")
        var plateNo = intent.getStringExtra("plateNo")
        if(plateNo == null) plateNo = ""

        if(!TextUtils.isEmpty(plateNo)){
            val bitmap : Bitmap? = BitmapFactory.decodeFile(filePath)
            isBackFromRecog = true
            showRecognizeDialog(plateNo, bitmap)
        }

        Log.d(loggerTag,"roleType: $roleType")
        Log.d(TAG, "显示扫描类型=" + intent.getIntExtra("type", 1))
        // Keeps the screen awake while the preview is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hasSurface = false
        beepManager = BeepManager(this)

        this.mBinding.let {
            // All three buttons are wrapped in NoDoubleClickListener.
            it.backClick = NoDoubleClickListener(BackTapSetup(this))
            it.torchClick = NoDoubleClickListener(FlashLightTapSetup(this))
            it.albumClick = NoDoubleClickListener(AlbumTapSetup(this))

            it.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                    // The raw SeekBar progress goes to the Int overload of applyZoom, while
                    // surfaceCreated uses the Float overload with 1f.
                    cameraManager!!.applyZoom(progress)

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }

        //权限请求
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    all: Boolean
                ) {
                    // Only CAMERA is requested, so all being true means the camera may now open,
                    // either right away or once the surface exists.
                    if (all) {
                        isPermissionAdd = true
                        val surfaceHolder = mBinding.previewView.holder
                        if (hasSurface) {
                            initCamera(surfaceHolder)
                        } else {
                            // Install the callback and wait for surfaceCreated() to init the camera.
                            surfaceHolder.addCallback(this@CaptureActivity)
                        }
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // In both branches the camera stays closed; when never is true, the toast asks
                    // the user to grant the permission by hand.
                    if (never) {
                        Toast.makeText(
                            this@CaptureActivity,
                            "请手动授予相机权限",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@CaptureActivity,
                            "获取相机权限失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    /**
     * 网络请求
     */
    fun fetchSignerVehicleAuth(plateNo: String) {
        Log.d(loggerTag,"请求签认员权限")
        // The request runs in a coroutine launched on this activity, and its failures are expected
        // to reach handleError.
        this.launch { signerVehicleAuthRequest(plateNo) }
    }

    fun fetchDriverVehicleAuth(plateNo: String) {
        Log.d(loggerTag,"请求驾驶员权限")
        this.launch { driverVehicleAuthRequest(plateNo) }
    }

    /**
     * Starts with the no_network text. For an HttpException, the status code falls back to -1 when
     * there is no response, HttpUtil is refreshed from the exception, and HttpUtil.msg replaces
     * the text when it is non-empty. A CancellationException clears the text, so no toast appears;
     * any other error shows no_network.
     */
    internal fun handleError(throwable: Throwable, isHandleSign: Boolean, plateNo: String){
        throwable.printStackTrace()
        var errorMsg =  getString(R.string.no_network)
        if(throwable is HttpException){
            val code : Int = throwable.response()?.code() ?: -1
            Log.d("HttpUtil","响应码=$code")
            HttpUtil.refreshHttpErrorCodeMsg(throwable)
            // For HTTP 409, the sign flow closes the dialog and returns target 2 with no bean,
            // which finishes the screen. Other flows show a message made of the plate number
            // followed by HttpUtil.msg.
            if(code == 409){
                if (isHandleSign) {
                    dialog.dismiss()
                    toSetResult(null,2,plateNo)
                } else {
                    msgDialog.apply {
                        arguments = Bundle().apply {
                            putString("title","")
                            putString("content", "$plateNo${HttpUtil.msg}")
                        }
                        setOnFinishClickListener(object : MsgDialogFragment.OnFinishClickListener{
                            override fun onFinishClick() {
                                msgDialog.dismiss()
                            }
                        })
                        val cm = supportFragmentManager
                        showAllowStateLoss(cm, "MsgDialogFragment")
                    }
                }
            }
            if (HttpUtil.msg.isNotEmpty()) {
                errorMsg = HttpUtil.msg
            }
        }else if (throwable is CancellationException) {
            errorMsg = ""
        }
        if(errorMsg.isNotEmpty()){
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 处理相册图片,解析二维码
     */
    internal fun handleAlbumPic(uri: Uri) {
        Log.d(loggerTag,"处理相册图片")

        // Decoding runs off the main thread. A toast shown from this worker thread needs a Looper,
        // so Looper.prepare and Looper.loop surround it, and loop keeps the thread running
        // afterwards.
        Thread(object : Runnable{
            override fun run() {
                val result = scanningImage(uri)
                if (result == null) {
                    Log.d(loggerTag,"未能解码")
                    Looper.prepare()
                    Toast.makeText(applicationContext, "未能成功识别二维码", Toast.LENGTH_SHORT).show()
                    Looper.loop()
                }else{
                    Log.d(loggerTag,"可以进行图片解码")
                    inactivityTimer?.onActivity()
                    beepManager?.playBeepSoundAndVibrate()
                    val resultIntent = Intent()
                    Log.d(loggerTag,"解码${result}")
                    // The text is trimmed of the "YUNJITANG" suffix and AES-decrypted. If the
                    // plain text parses as JSON, MainActivity opens with action "invite" and the
                    // text as "content". A JSONException shows an invalid-invite toast and a
                    // CryptoException shows error_qrcode_toast.
                    var code = result.toString()
                    code = TransUtils.trimEnd(code, "YUNJITANG")
                    val bundle = Bundle()
                    //判断解码结果，如果解码结果为json数据，则判断为二维码邀请
                    try {
                        code = AESUtil.decrypt(code)
                        Log.d(loggerTag,"解码结果====%s".format(code))
                        bundle.putString("content", code)
                        // The parsed object is thrown away; it serves only to check that the text
                        // is JSON.
                        JSONObject(code)
                        val main = Intent(this@CaptureActivity, MainActivity::class.java)
                        bundle.putString("action", "invite")
                        main.putExtras(bundle)
                        startActivity(main)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // 当前为后台线程，Toast需在主线程显示
                        runOnUiThread {
                            Toast.makeText(this@CaptureActivity, "无效邀请码", Toast.LENGTH_LONG).show()
                        }
                    } catch (e: CryptoException) {
                        runOnUiThread {
                            Toast.makeText(this@CaptureActivity, R.string.error_qrcode_toast, Toast.LENGTH_LONG).show()
                        }
                    }
                    // Runs after either catch as well, so every decoded image ends with an empty
                    // RESULT_OK intent and the screen finishing.
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }).start()
    }

    /**
     * 处理车牌照片
     */
    internal fun handleOCRPlateNo(ctx : Context,path:String){
        // Stores the path, decodes the bitmap before calling OCR, and sends the file to
        // recognizeLicensePlate.
        val param = OcrRequestParams()
        filePath = path
        param.setImageFile(File(path))
        Log.d(loggerTag,"filePath: $path")
        var plateBitmap : Bitmap? = BitmapFactory.decodeFile(path)
        // 调用车牌识别服务
        OCR.getInstance(ctx).recognizeLicensePlate(param,
            object : OnResultListener<OcrResponseResult> {
                override fun onResult(result : OcrResponseResult) {
                    Log.d(loggerTag,"车牌扫描结果识别")
                    val resultStr = result.jsonRes
                    Log.d(loggerTag, "resultStr: $resultStr")
                    if (!TextUtils.isEmpty(resultStr)) {
                        try {
                            // Only words_result.number is read. For example,
                            // {"words_result":{"number":"X"}} leads to handleRecognize("X",
                            // bitmap, path). Missing keys or bad JSON end here without feedback,
                            // and onError only logs.
                            val jsonObject = JSONObject(resultStr)
                            if (jsonObject.has("words_result")) {
                                val json: JSONObject = jsonObject.getJSONObject("words_result")
                                if (json.has("number")) {
                                    val plateNo: String = json.getString("number")
                                    Log.d(loggerTag, "plateNo: $plateNo")
                                    handleRecognize(plateNo, plateBitmap!!,path)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(error : OCRError) {
                    Log.d(loggerTag,"车牌结果识别失败")
                }
            })
    }

    private fun scanningImage(uri: Uri?): Result? {
        Log.d(TAG, "uri is $uri")
        // A null uri gives null, the same as an image with no code.
        if (uri == null) {
            return null
        }
        val hints = Hashtable<DecodeHintType, Any>()
        hints[DecodeHintType.CHARACTER_SET] = "UTF8" // 设置二维码内容的编码
        // The image comes from ImageUtil.decodeUri with the arguments 600 and 800. The pixel array
        // holds width times height values, so a 600x800 bitmap gives 480000 ints.
        val bitmap: Bitmap? = ImageUtil.decodeUri(this, uri, 600, 800)
        val data = IntArray(bitmap!!.width * bitmap.height)
        bitmap.getPixels(data, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ARGB pixels go into RGBLuminanceSource, then HybridBinarizer, then QRCodeReader, with a
        // UTF8 character-set hint.
        val source: LuminanceSource = RGBLuminanceSource(bitmap.width, bitmap.height, data)
        val bitmap1 = BinaryBitmap(HybridBinarizer(source))
        val reader = QRCodeReader()
        try {
            return reader.decode(bitmap1, hints)
        } catch (e: NotFoundException) {
            e.printStackTrace()
        } catch (e: ChecksumException) {
            e.printStackTrace()
        } catch (e: FormatException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        // Only RESULT_OK is handled. Request 1025 checks the camera permission again and then
        // repeats the grant callback's steps to open the camera.
        when(resultCode) {
            RESULT_OK -> when(requestCode){
                REQUEST_CODE_SCAN_GALLERY -> {
                    Log.d(loggerTag,"相册选中成功")
                }
                1025 -> {
                    if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                        Log.d(loggerTag,"相机权限开启")
                        isPermissionAdd = true
                        val surfaceHolder = mBinding.previewView.holder
                        if (hasSurface) {
                            initCamera(surfaceHolder)
                        } else {
                            surfaceHolder.addCallback(this)
                        }
                    }
                }
            }
        }
    }
}
