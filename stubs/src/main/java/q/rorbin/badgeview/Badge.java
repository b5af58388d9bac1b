// Stand-in for QBadgeView (q.rorbin:badgeview): a badge drawn over a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** null hides the badge, "" shows a dot, anything else shows the text. */
    Badge setBadgeText(String text);

    void setBadgeGravity(int gravity);

    int getBadgeGravity();

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    interface OnDragStateChangedListener {

        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
