// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Polygon (a filled area shown on the map).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final List<Polygon> shownOn;

    /** Copies the options' current points; shownOn is the map's list that remove() takes it from. */
    public Polygon(PolygonOptions options, List<Polygon> shownOn) {
        this.points = new ArrayList<>(options.getPoints());
        this.shownOn = shownOn;
    }

    public void remove() {
        shownOn.remove(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
