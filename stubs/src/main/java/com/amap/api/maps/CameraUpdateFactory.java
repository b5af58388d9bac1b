// Stand-in for AMap 3D map SDK com.amap.api.maps.CameraUpdateFactory (builds camera changes).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Builds camera updates that derive the new camera from the current camera and the view size; the
 * current tilt and bearing carry over, and the new zoom is clamped by the map.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                LatLng target = latLng != null ? latLng : current.target;
                return new CameraPosition(target, AMap.clampZoom(zoom), current.tilt, current.bearing);
            }
        };
    }

    /** Centres the bounds and takes the largest zoom at which they fit the view less padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                if (bounds == null || Double.isNaN(bounds.southwest.latitude) || Double.isNaN(bounds.northeast.latitude)) {
                    return null;
                }
                double west = Projection.x(bounds.southwest.longitude);
                double east = Projection.x(bounds.northeast.longitude);
                double north = Projection.y(bounds.northeast.latitude);
                double south = Projection.y(bounds.southwest.latitude);
                double availableWidth = Math.max(1, width - 2 * padding);
                double availableHeight = Math.max(1, height - 2 * padding);
                double scale = Math.min(availableWidth / Math.abs(east - west), availableHeight / Math.abs(south - north));
                float zoom = AMap.clampZoom((float) (Math.log(scale / Projection.TILE_SIZE) / Math.log(2)));
                LatLng centre = new LatLng(Projection.latitude((north + south) / 2), Projection.longitude((west + east) / 2));
                return new CameraPosition(centre, zoom, current.tilt, current.bearing);
            }
        };
    }
}
