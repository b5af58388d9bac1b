// Stand-in for AMap search SDK com.amap.api.services.geocoder.RegeocodeRoad (a road near a reverse-geocoded point).
package com.amap.api.services.geocoder;

public class RegeocodeRoad {
    private final String name;

    public RegeocodeRoad(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
