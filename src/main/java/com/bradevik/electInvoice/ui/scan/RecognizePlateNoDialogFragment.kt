/*
 * Shows a recognized plate number with its photo and lets the user edit it, rescan, or go on.
 * initDialog reads every value from the fragment arguments, fills the view, and binds three click
 * handlers that act only when the host activity is a CaptureActivity. Edit and rescan dismiss the
 * dialog first and then hand control to the activity. Next picks an activity call by roleType and
 * does not dismiss. dialogFragmentAttributes sizes the window separately from initDialog.
 */
package com.bradevik.electInvoice.ui.scan

import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.bradevik.electInvoice.R
import com.bradevik.electInvoice.base.BaseDialogFragment
import com.bradevik.electInvoice.base.NoDoubleClickListener
import com.bradevik.electInvoice.databinding.DialogRecognizePalteNoBinding
import com.bradevik.electInvoice.util.ImageUtil
import com.bradevik.electInvoice.util.device.CaptureActivity

class RecognizePlateNoDialogFragment: BaseDialogFragment<DialogRecognizePalteNoBinding>() {


    private var plateNoBitmap: Bitmap? = null //车牌照片
    private var roleType = 0 //0-运输数据采集 1-装载数据采集
    private var plateNo = "" //车牌号

    override fun initDialog(view: View, savedInstanceState: Bundle?) {
        // A missing plateNo argument becomes an empty string, so the result text is blank and that
        // empty value is what gets passed on.
        plateNo = arguments?.getString("plateNo") ?: ""
        plateNoBitmap = arguments?.getParcelable<Bitmap?>("plateNoBitmap")
        // Besides 0 and 1, the next button also handles -1; any other value makes it do nothing.
        roleType = arguments?.getInt("roleType", 0) ?: 0
        scanType = arguments?.getInt("scanType", 2) ?: 2
        // Only matters when roleType is -1, where it picks result code 6 over 3.
        isBackFromRecog = arguments?.getBoolean("isBackFromRecog", false) ?: false
        Log.d(getLoggerTag(), "roleType: $roleType , plateNo:$plateNo ")
        mBinding.apply {
            tvRecognizeResult.text = plateNo
            if (null != plateNoBitmap) {
                // The photo is rotated 90 degrees and cropped to fill the view; without a photo
                // the placeholder is fitted inside instead.
                imvLoadError.setImageBitmap(ImageUtil.rotateBitmap(plateNoBitmap, 90.0f))
                imvLoadError.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                imvLoadError.setImageResource(R.drawable.bg_load_plate_error)
                imvLoadError.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            modifyClick = NoDoubleClickListener {
                singleTap = {
                    if(activity is CaptureActivity) {
                        // Result code 4 carries the current plate number back so the activity can
                        // handle editing.
                        this@RecognizePlateNoDialogFragment.dismiss()
                        (activity as CaptureActivity).toSetResult(null, 4, plateNo)
                    }
                }
            }
            scanClick = NoDoubleClickListener {
                singleTap = {
                    if(activity is CaptureActivity) {
                        // Dismissing before restarting the preview keeps the dialog from covering
                        // the camera while decoding resumes.
                        this@RecognizePlateNoDialogFragment.dismiss()
                        (activity as CaptureActivity).restartPreviewAndDecode()
                    }
                }
            }

            nextClick = NoDoubleClickListener {
                singleTap = {
                    Log.d(getLoggerTag(), "下一步: $roleType")
                    if (roleType == 0) {
                        if(activity is CaptureActivity) {
                            (activity as CaptureActivity)
                                .fetchDriverVehicleAuth(plateNo)
                        }
                    } else if (roleType == 1) {
                        if(activity is CaptureActivity) {
                            (activity as CaptureActivity)
                                .fetchSignerVehicleAuth(plateNo)
                        }
                    } else if(roleType == -1) {
                        if(activity is CaptureActivity) {
                            // false gives result code 3 and true gives 6, both with the same plate
                            // number.
                            if(!isBackFromRecog) {
                                (activity as CaptureActivity)
                                    .toSetResult(null, 3, plateNo)
                            } else {
                                (activity as CaptureActivity)
                                    .toSetResult(null, 6, plateNo)

                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Declared after initDialog but assigned in it from the arguments.
     */
    private var scanType = 2
    private var isBackFromRecog: Boolean = false
    override fun dialogFragmentAttributes(): WindowManager.LayoutParams? {
        val wm =  getDialog()?.window?.attributes
        wm?.let {
            // System display metrics give the full screen width, not the window's; for example
            // 1080 px gives a dialog 864 px wide.
            val resources = Resources.getSystem()
            val dm = resources.displayMetrics
            val width: Int = dm.widthPixels
            it.width = (width * 0.8f).toInt()
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER

        }

        // Null if the dialog or its window does not exist yet.
        return wm
    }

    override fun layoutId() = R.layout.dialog_recognize_palte_no



}
