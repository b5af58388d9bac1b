// Stand-in for AMap 3D map SDK com.amap.api.maps.Projection: Web-Mercator arithmetic between map coordinates and view pixels.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;

/**
 * The world is 256 * 2^zoom pixels wide; the camera target sits at the centre of the view. Tilt and bearing are
 * not applied (the app turns both gestures off).
 */
public final class Projection {
    static final double TILE_SIZE = 256;
    private static final double MAX_SIN = 0.9999;

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double px = (x(latLng.longitude) - x(camera.target.longitude)) * size + map.viewWidth() / 2.0;
        double py = (y(latLng.latitude) - y(camera.target.latitude)) * size + map.viewHeight() / 2.0;
        return new Point((int) Math.round(px), (int) Math.round(py));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double wx = x(camera.target.longitude) + (point.x - map.viewWidth() / 2.0) / size;
        double wy = y(camera.target.latitude) + (point.y - map.viewHeight() / 2.0) / size;
        return new LatLng(latitude(wy), longitude(wx));
    }

    public VisibleRegion getVisibleRegion() {
        int width = map.viewWidth();
        int height = map.viewHeight();
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight);
    }

    static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    /** Longitude to a world x in [0, 1). */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to a world y in [0, 1], 0 at the north edge. */
    static double y(double latitude) {
        double sin = Math.max(-MAX_SIN, Math.min(MAX_SIN, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
