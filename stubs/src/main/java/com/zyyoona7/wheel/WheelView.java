// Stand-in for zyyoona7 WheelView 1.x (com.zyyoona7.wheel): a vertical wheel of items, the middle one selected.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Dragging moves the items; on release the nearest one is selected. Every change of the selected
 * item reaches the OnItemSelectedListener; a smooth change reaches it once the main looper runs,
 * as it would when the scroll ends.
 */
public class WheelView<T> extends View {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> data = new ArrayList<>();
    private int selectedPosition;
    private float lineSpacing;
    private String integerNeedFormat;
    private OnItemSelectedListener<T> onItemSelectedListener;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    /** Replaces the items; the selection stays at the same position, within the new items. */
    public void setData(List<T> data) {
        this.data = data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, data.size() - 1));
        requestLayout();
        invalidate();
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        if (data.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, data.size() - 1));
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        invalidate();
        if (isSmoothScroll) {
            handler.post(this::notifySelected);
        } else {
            notifySelected();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.onItemSelectedListener = listener;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
        invalidate();
    }

    public String getIntegerNeedFormat() {
        return integerNeedFormat;
    }

    /** A format such as "%d年" that integer items are shown with. */
    public void setIntegerNeedFormat(String integerNeedFormat) {
        this.integerNeedFormat = integerNeedFormat;
        requestLayout();
        invalidate();
    }

    protected String textOf(T item) {
        if (integerNeedFormat != null && item instanceof Integer) {
            return String.format(integerNeedFormat, item);
        }
        return String.valueOf(item);
    }

    private float itemHeight() {
        return paint.getFontSpacing() + lineSpacing * 2;
    }

    private void notifySelected() {
        if (onItemSelectedListener != null && !data.isEmpty()) {
            onItemSelectedListener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (T item : data) {
            widest = Math.max(widest, paint.measureText(textOf(item)));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int offset = -VISIBLE_ITEMS / 2 - 1; offset <= VISIBLE_ITEMS / 2 + 1; offset++) {
            int position = selectedPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + offset * itemHeight + dragOffset;
            // Item colours are fixed here, with no setters for them, while the library's wheel
            // lets the normal and selected text colours be set.
            paint.setColor(offset == 0 && dragOffset == 0 ? 0xFF313131 : 0xFFAAAAAA);
            canvas.drawText(textOf(data.get(position)), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release only snaps to the nearest item, e.g. a drag of -2.6 item heights rounds
                // to 3 positions on, clamped to the last item; there is no fling from release
                // speed, which the library's wheel has.
                int moved = Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                invalidate();
                setSelectedItemPosition(selectedPosition + moved, false);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
