// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Polyline (a line shown on the map).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> holder;
    private final List<LatLng> points;

    /** Copies the options' current points; remove() takes the line out of holder (the map's list). */
    public Polyline(PolylineOptions options, List<Polyline> holder) {
        this.holder = holder;
        this.points = new ArrayList<>(options.getPoints());
    }

    public void remove() {
        holder.remove(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
