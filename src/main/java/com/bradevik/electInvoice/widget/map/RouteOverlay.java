/*
 * Base for map overlays that draw lines between a start and an end point. Subclasses set mAMap,
 * startPoint and endPoint and draw through addPolyLine, which records each line the map returns.
 * removeFromMap removes only those recorded lines. zoomToSpan fits the camera around the recorded
 * lines plus whichever endpoints are set.
 */
package com.bradevik.electInvoice.widget.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图覆盖物基类: 记录起终点和添加的线, 可整体移除或缩放到全部可见
 */
public class RouteOverlay {
    /**
     * Padding in pixels kept around the overlay by zoomToSpan.
     */
    private static final int SPAN_PADDING = 100;

    /**
     * Null until a subclass sets it; until then addPolyLine and zoomToSpan do nothing.
     */
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    private final List<Polyline> allPolyLines = new ArrayList<>();

    /**
     * The context is not kept here; subclasses keep their own for inflating marker views.
     */
    public RouteOverlay(Context context) {
    }

    /**
     * 移除本覆盖物添加的线
     */
    public void removeFromMap() {
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        // Clearing keeps a later zoomToSpan from including removed lines; the start and end points
        // stay set.
        allPolyLines.clear();
    }

    /**
     * 移动镜头, 使起终点和所有线都在视野内; 没有任何点时不动
     */
    public void zoomToSpan() {
        if (mAMap == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean hasPoint = false;
        if (startPoint != null) {
            builder.include(startPoint);
            hasPoint = true;
        }
        if (endPoint != null) {
            builder.include(endPoint);
            hasPoint = true;
        }
        // Every vertex of every recorded line is included, not just its ends.
        for (Polyline line : allPolyLines) {
            for (LatLng point : line.getPoints()) {
                builder.include(point);
                hasPoint = true;
            }
        }
        if (hasPoint) {
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
        }
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null || mAMap == null) {
            return;
        }
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    protected LatLng convertToLatLng(LatLonPoint point) {
        // Both types take latitude first, so no swap is needed; a null point throws.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
