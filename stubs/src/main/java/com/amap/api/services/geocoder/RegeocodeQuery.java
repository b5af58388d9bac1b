// Stand-in for AMap search SDK com.amap.api.services.geocoder.RegeocodeQuery (a reverse-geocoding request).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /** latLonType is GeocodeSearch.AMAP; the answer is made from the point alone, so radius and type are not kept. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
