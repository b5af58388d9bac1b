/*
 * Draws the scanning overlay over a camera preview and animates it by scheduling its own next
 * redraw. Each onDraw asks getFrame for the scan rectangle: the camera manager's framing rectangle
 * for QR codes, or a centred strip for licence plates. Around it onDraw paints four mask bands,
 * then eight corner bars, then a 3-pixel scan line at laserOffset, which moves down each frame and
 * wraps to the top. setScanQCode switches the frame shape, and drawViewfinder restarts the line at
 * the top.
 */
package com.bradevik.electInvoice.widget.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bradevik.electInvoice.util.camera.CameraManager;

/**
 * 扫码取景框: 框外半透明遮罩, 四角标记和上下移动的扫描线
 * 扫二维码时为相机的扫码框(正方形), 扫车牌时为居中的横向长方形
 */
public final class ViewfinderView extends View {

    /**
     * A redraw every 20 ms, about 50 frames a second, for as long as a frame exists.
     */
    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF1E88E5;
    private static final int LASER_COLOR = 0xFF1E88E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by getFrame for the plate frame, so onDraw allocates no Rect per frame.
     */
    private final Rect plateFrame = new Rect();
    private CameraManager cameraManager;
    /**
     * True by default, so the camera's QR frame is used until setScanQCode(false).
     */
    private boolean scanQCode = true;
    /** Offset of the scan line from the top of the frame, in pixels. */
    private int laserOffset;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * @param scanQCode true 扫二维码, false 扫车牌
     */
    public void setScanQCode(boolean scanQCode) {
        this.scanQCode = scanQCode;
        invalidate();
    }

    /**
     * 重新绘制取景框(重新开始扫描时调用)
     */
    public void drawViewfinder() {
        laserOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFrame();
        if (frame == null) {
            // With no frame no redraw is posted, so the animation stops until setScanQCode or
            // drawViewfinder invalidates the view.
            return;
        }
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Full-width bands above and below, frame-height bands left and right, so no area is
        // painted twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // Corner marks: each an L of two bars, length 1/10 of the frame width.
        int length = Math.max(frame.width() / 10, 1);
        // For a 600-pixel-wide frame: length 60, thickness max(10, 4) = 10.
        int thick = Math.max(length / 6, 4);
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, paint);

        // The scan line moves down 1/100 of the frame height per step and starts over at the top.
        paint.setColor(LASER_COLOR);
        int lineTop = frame.top + laserOffset;
        // The line is inset by the corner thickness, so it runs between the corner bars, not over
        // them.
        canvas.drawRect(frame.left + thick, lineTop, frame.right - thick, lineTop + 3, paint);
        // A 600-pixel-high frame moves 6 per frame; frames under 200 pixels high move 1.
        laserOffset += Math.max(frame.height() / 100, 1);
        // At 600 high the line is last drawn at offset 594, ending at 597; the step to 600 wraps
        // it, so it never crosses the bottom edge.
        if (laserOffset >= frame.height() - 3) {
            laserOffset = 0;
        }
        // Asks for a redraw of the frame area only, so the mask outside need not be redrawn on
        // each step.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * The QR frame comes from the camera; the plate frame is 6/7 of the view width wide, a third
     * of that high, centred.
     */
    private Rect getFrame() {
        if (cameraManager == null) {
            return null;
        }
        if (scanQCode) {
            return cameraManager.getFramingRect();
        }
        // For a 1080-wide view: width 6480 / 7 = 925, height 308, left (1080 - 925) / 2 = 77, all
        // by integer division.
        int frameWidth = getWidth() * 6 / 7;
        int frameHeight = frameWidth / 3;
        int left = (getWidth() - frameWidth) / 2;
        int top = (getHeight() - frameHeight) / 2;
        // The returned Rect is the shared plateFrame, overwritten on every call.
        plateFrame.set(left, top, left + frameWidth, top + frameHeight);
        return plateFrame;
    }
}
