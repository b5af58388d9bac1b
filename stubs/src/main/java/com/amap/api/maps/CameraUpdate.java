// Stand-in for AMap 3D map SDK com.amap.api.maps.CameraUpdate (a change of the map camera, made by CameraUpdateFactory).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /** The camera after this update, for a view of the given size; null when the update cannot apply. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
