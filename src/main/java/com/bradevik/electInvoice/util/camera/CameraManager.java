/*
 * Wraps the legacy android.hardware.Camera for a portrait scan screen. openDriver opens the back
 * camera, binds the preview surface, and picks a preview size close to the screen's shape plus a
 * focus mode. startPreview and requestPreviewFrame then hand one frame at a time to a Handler, and
 * buildLuminanceSource crops that frame to the scan box for ZXing. The screen and preview sizes
 * set in configure feed the cached framing rectangles, which are cleared whenever the camera is
 * reconfigured or closed. Most methods synchronize on the instance.
 */
package com.bradevik.electInvoice.util.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * 扫码相机管理: 打开/关闭后置相机, 预览, 取预览帧, 扫码框, 缩放和闪光灯
 * 界面为竖屏, 预览帧为相机原始的横向画面
 */
public final class CameraManager {
    private static final String TAG = "CameraManager";

    /**
     * Preview sizes above this are not needed for decoding and only cost memory per frame.
     */
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

    private final Context context;
    private Camera camera;
    /**
     * Tracks whether startPreview has run, so start and stop can be called repeatedly and frames
     * are only requested while the preview runs.
     */
    private boolean previewing;
    /**
     * Mirrors the torch state set by switchLight; it is never read back from the camera.
     */
    private boolean lightOn;
    /** Screen size in portrait. */
    private Point screenResolution;
    /** Camera preview size, landscape (x > y on every real camera). */
    private Point previewResolution;
    /**
     * Cached scan box in screen pixels; null until first asked for, and reset by configure and
     * closeDriver.
     */
    private Rect framingRect;
    /**
     * The same box in preview-frame pixels; it stays null until both sizes are known.
     */
    private Rect framingRectInPreview;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * 打开后置相机并绑定预览界面
     *
     * @throws IOException 没有可用的相机或无法设置预览
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A camera that is already open is reused, so a second call only rebinds the surface and
        // reconfigures.
        Camera theCamera = camera;
        if (theCamera == null) {
            // Camera.open() with no id opens the first back-facing camera and returns null when
            // there is none, which becomes the IOException below.
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        // The surface is bound here, but starting the preview is left to startPreview.
        theCamera.setPreviewDisplay(holder);
        configure(theCamera);
    }

    private void configure(Camera theCamera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // screenResolution has to be set before findBestPreviewSize, which reads it.
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size best = findBestPreviewSize(parameters);
        // With no usable size, the driver's current preview size is kept.
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is preferred and plain auto focus comes next; otherwise the
        // driver's default focus mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        theCamera.setParameters(parameters);
        // The screen is portrait and the sensor landscape, so the preview is turned a quarter.
        theCamera.setDisplayOrientation(90);
        // The size is read back after setParameters, so previewResolution matches what the driver
        // accepted rather than what was asked for.
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        previewResolution = new Point(size.width, size.height);
        // New sizes invalidate both cached rectangles.
        framingRect = null;
        framingRectInPreview = null;
        Log.d(TAG, "screen " + screenResolution + " preview " + previewResolution);
    }

    /**
     * Picks the supported size whose shape is closest to the (turned) screen, the larger one on a
     * tie, leaving out sizes above MAX_PREVIEW_PIXELS.
     */
    private Camera.Size findBestPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Ratios are long side over short side, so a portrait screen and landscape preview sizes
        // compare directly; Math.max(1, ...) avoids dividing by zero.
        double screenRatio = (double) Math.max(screenResolution.x, screenResolution.y)
                / Math.max(1, Math.min(screenResolution.x, screenResolution.y));
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            // The test is strictly greater, so 1920 x 1080 itself still qualifies.
            if (pixels > MAX_PREVIEW_PIXELS) {
                continue;
            }
            double ratio = (double) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            double diff = Math.abs(ratio - screenRatio);
            // Example: for a 1080 x 2400 screen (ratio 2.22), 1920 x 1080 and 1280 x 720 both
            // differ by 0.44. Within the 0.01 tolerance the larger one wins, whatever the list
            // order.
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && pixels > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * 关闭相机(同时关闭闪光灯)
     */
    public synchronized void closeDriver() {
        if (camera != null) {
            // Stopping first clears the pending frame callback before the camera is released.
            stopPreview();
            camera.release();
            camera = null;
            // Releasing the camera turns the torch off, so the flag is reset to match.
            lightOn = false;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback first means no frame is delivered after the preview
            // stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 请求下一帧预览数据, 以 Message(what=message, arg1=宽, arg2=高, obj=NV21数据) 发给handler
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int message) {
        if (camera != null && previewing) {
            // A one-shot callback delivers a single frame and is then removed, so each further
            // frame needs another call; CaptureActivityHandler re-requests after every failed
            // decode.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // previewResolution is read when the frame arrives; a null handler or size
                    // drops the frame silently.
                    Point resolution = previewResolution;
                    if (handler != null && resolution != null) {
                        // arg1 and arg2 carry the landscape width and height, which come back into
                        // buildLuminanceSource as width and height.
                        handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * 屏幕上的扫码框: 居中的正方形, 边长为屏幕宽度的5/8
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = screenResolution;
            // Before configure has run, the display size is read directly; that fallback is not
            // stored in screenResolution.
            if (screen == null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                screen = new Point(metrics.widthPixels, metrics.heightPixels);
            }
            // On a 1080 x 2400 screen the side is 1080 * 5 / 8 = 675, giving left 202, top 862,
            // right 877 and bottom 1537.
            int side = Math.min(screen.x, screen.y) * 5 / 8;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * 扫码框在预览帧中的位置: 屏幕的纵向对应预览帧的横向
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            // With that 1080 x 2400 box and a 1920 x 1080 preview, integer division gives left
            // 689, top 202, right 1229 and bottom 877.
            Point preview = previewResolution;
            Point screen = screenResolution;
            // Nothing is cached on this path, so a later call can still succeed once configure has
            // set both sizes.
            if (frame == null || preview == null || screen == null) {
                return null;
            }
            // Screen y runs along the preview's x and screen x along its y; for example a frame at
            // y 600..1200 of a 2400 px screen covers x 480..960 of a 1920 px wide preview.
            framingRectInPreview = new Rect(
                    frame.top * preview.x / screen.y,
                    frame.left * preview.y / screen.x,
                    frame.bottom * preview.x / screen.y,
                    frame.right * preview.y / screen.x);
        }
        return framingRectInPreview;
    }

    /**
     * 以扫码框内的预览数据构造亮度源; 没有扫码框时使用整帧
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // Not synchronized itself; it reads the box through the synchronized getter.
        Rect rect = getFramingRectInPreview();
        // The whole frame is used when there is no box yet or the box runs past the frame, because
        // PlanarYUVLuminanceSource rejects a crop that does not fit.
        if (rect == null || rect.right > width || rect.bottom > height) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        // The final false means the crop is not mirrored.
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    /**
     * 按进度缩放, progress 为 0-100 的百分比, 对应相机的 0 到最大缩放级别
     */
    public synchronized void applyZoom(int progress) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // For example, progress 50 with a maximum zoom of 30 gives level 15, and 150 is treated as
        // 100.
        int percent = Math.max(0, Math.min(100, progress));
        // Multiplying before dividing keeps integer precision, for example 30 * 33 / 100 = 9.
        parameters.setZoom(parameters.getMaxZoom() * percent / 100);
        camera.setParameters(parameters);
    }

    /**
     * 按倍率缩放, 取最接近的相机缩放级别; 1f 为不缩放
     */
    public synchronized void applyZoom(float ratio) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        List<Integer> ratios = parameters.getZoomRatios();
        if (ratios == null || ratios.isEmpty()) {
            return;
        }
        // Zoom ratios are listed in hundredths, 100 being no zoom.
        int target = Math.round(ratio * 100);
        int bestIndex = 0;
        for (int i = 0; i < ratios.size(); i++) {
            // Only a strictly smaller distance wins, so on a tie the lower index is kept. For
            // ratio 2.0 the target is 200, and between 198 and 205 the index of 198 is chosen.
            if (Math.abs(ratios.get(i) - target) < Math.abs(ratios.get(bestIndex) - target)) {
                bestIndex = i;
            }
        }
        // setZoom takes an index into getZoomRatios, not the ratio itself.
        parameters.setZoom(bestIndex);
        camera.setParameters(parameters);
    }

    /**
     * 开关手电筒; 相机不支持常亮闪光时无效果
     */
    public synchronized void switchLight() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        // The flag flips only after torch support is confirmed.
        lightOn = !lightOn;
        parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
