// Stand-in for QBadgeView (q.rorbin:badgeview): draws the badge in the bound target's overlay, so the target's layout is untouched.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private String badgeText;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private OnDragStateChangedListener dragStateChangedListener;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    /** Shows this badge over the target, replacing the target it showed on before. */
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(drawable);
        }
        target = targetView;
        drawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                drawable.setBounds(0, 0, right - left, bottom - top));
        targetView.getOverlay().add(drawable);
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        badgeText = text;
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        drawable.invalidateSelf();
    }

    @Override
    public int getBadgeGravity() {
        return badgeGravity;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size);
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        // The listener is only stored and never called, and the badge cannot be dragged; in the
        // library, a non-null listener turns on dragging the badge and hears its drag states.
        dragStateChangedListener = listener;
        return this;
    }

    /** A circle (or a pill for longer text) at the gravity's corner of the target. */
    private final class BadgeDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            if (badgeText == null) {
                return;
            }
            float textHeight = textPaint.descent() - textPaint.ascent();
            float height = badgeText.isEmpty() ? textHeight / 2 : textHeight * 1.2f;
            float width = Math.max(height, textPaint.measureText(badgeText) + height / 2);
            float targetWidth = getBounds().width();
            float targetHeight = getBounds().height();
            int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? 0
                    : horizontal == Gravity.RIGHT ? targetWidth - width : (targetWidth - width) / 2;
            float top = vertical == Gravity.TOP ? 0
                    : vertical == Gravity.BOTTOM ? targetHeight - height : (targetHeight - height) / 2;
            RectF rect = new RectF(left, top, left + width, top + height);
            canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
            if (!badgeText.isEmpty()) {
                canvas.drawText(badgeText, rect.centerX(),
                        rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
