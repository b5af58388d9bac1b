/*
 * Shows a recognized licence plate number and its plate image in a centered dialog. From there the
 * user can accept it, retype it on a popup plate keyboard, or return to scanning. newInstance
 * packs the string and bitmap into arguments, onCreateView binds the views, and onViewCreated
 * fills them and wires the buttons. onStart sizes the window after the dialog exists, and onResume
 * focuses the first input field. An edited plate replaces the recognized value in the plateNo
 * field.
 */
package com.bradevik.electInvoice.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.util.device.CaptureActivity;

public class PlateNoResultDialogFragment extends DialogFragment {

    private String plateNo;
    private Bitmap plateNoBitmap;

    private TextView tvResult, tvTip;
    private TextView tvCorrect, tvRecognize, tvModify, tvRescan, tvNext;
    private ImageView imvPlateNo;
    private InputView inputView;
    private PopupKeyboard popupKeyboard;

    /**
     * The keys plateNo and plateNoBitmap must match the ones read in onViewCreated. Because the
     * bitmap is stored as a Parcelable in the arguments, both values survive fragment recreation.
     */
    public static PlateNoResultDialogFragment newInstance(String plateNo, Bitmap bitmap) {
        Bundle args = new Bundle();
        PlateNoResultDialogFragment fragment = new PlateNoResultDialogFragment();
        args.putString("plateNo", plateNo);
        args.putParcelable("plateNoBitmap", bitmap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are only looked up here. Their content is set in onViewCreated, which runs after
        // this view is returned.
        View view = inflater.inflate(R.layout.dialog_plate_no_result, container);
        tvResult = view.findViewById(R.id.tv_recognize_result);
        tvRecognize = view.findViewById(R.id.tv_recognize);
        tvModify = view.findViewById(R.id.tv_modify);
        tvRescan = view.findViewById(R.id.tv_rescan);
        tvNext = view.findViewById(R.id.tv_next);
        tvCorrect = view.findViewById(R.id.tv_correct);
        inputView = view.findViewById(R.id.input_view);
        tvTip = view.findViewById(R.id.tv_error_choose);
        imvPlateNo = view.findViewById(R.id.imv_load_error);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers focusing the first plate field until the current main-thread message,
        // including the rest of resume, has finished.
        new Handler(Looper.getMainLooper()).post(() -> {
            inputView.performFirstFieldView();
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            plateNo = bundle.getString("plateNo");
            tvResult.setText(plateNo);
            Log.d("PlateNoResultDialogFragment", "plateNo: " + plateNo);

            plateNoBitmap = bundle.getParcelable("plateNoBitmap");
            if (plateNoBitmap != null) {
                // The image is rotated 90 degrees and center-cropped. Without a bitmap, an error
                // drawable is shown with CENTER_INSIDE so that it is not cut off.
                Bitmap rotateBitmap = ImageUtil.rotateBitmap(plateNoBitmap, 90.0F);
                imvPlateNo.setImageBitmap(rotateBitmap);
                imvPlateNo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imvPlateNo.setImageResource(R.drawable.bg_load_plate_error);
                imvPlateNo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

        }

        // 手动校正
        tvModify.setOnClickListener(v -> {
            tvCorrect.setVisibility(View.VISIBLE);
            inputView.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            tvRecognize.setVisibility(View.GONE);
            // A new keyboard is built on each tap of modify. It is attached to the input view and
            // this dialog, and then the result text and tip are hidden so that only the editor
            // shows.
            popupKeyboard = new PopupKeyboard(requireContext());
            Log.d("PlateNoResultDialogFragment", "isCaptureActivity： " + (getActivity() instanceof CaptureActivity));
            Log.d("PlateNoResultDialogFragment", "getDialog null： " + (getDialog() == null));
            popupKeyboard.attach(inputView, getDialog());
            popupKeyboard.getController().setDebugEnabled(true);
            popupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
                @Override
                public void onChanged(String number, boolean isCompleted) {
                    // onChanged acts only once isCompleted is true, that is, once every plate
                    // character is entered. Both callbacks close the keyboard and overwrite
                    // plateNo with the typed number.
                    if (isCompleted) {
                        popupKeyboard.dismiss(getDialog().getWindow());
                        plateNo = number;
                    }
                }

                @Override
                public void onCompleted(String number, boolean isAutoCompleted) {
                    popupKeyboard.dismiss(getDialog().getWindow());
                    plateNo = number;
                }
            });
        });
        // 重扫
        tvRescan.setOnClickListener(v -> {
            // Rescan has an effect only when the host is a CaptureActivity. It closes the dialog
            // and asks that activity to restart preview and decoding. With any other host, the tap
            // does nothing.
            if (getActivity() instanceof CaptureActivity) {
                dismiss();
                ((CaptureActivity) getActivity()).restartPreviewAndDecode();
            }
        });
        // 下一步
        tvNext.setOnClickListener(v -> {
            // Next always closes the dialog, whatever the host activity is.
            dismiss();
            if (getActivity() instanceof CaptureActivity) {
                dismiss();
                CaptureActivity captureActivity = (CaptureActivity) getActivity();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog's window exists by onStart. A
        // transparent background drops the default frame. The width is 80% of the full display
        // width, so a 1080 px screen gives 864 px, while the height stays as the layout sets it.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 获取LayoutParams对象
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER; // 设置居中
            layoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.80);
            // 应用修改后的LayoutParams
            window.setAttributes(layoutParams);
            Log.d("PlateNoResultDialogFragment", "width: " + layoutParams.width + " ,height: " + layoutParams.height);
        }


    }


}
