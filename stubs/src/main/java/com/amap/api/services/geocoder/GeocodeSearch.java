// Stand-in for AMap search SDK com.amap.api.services.geocoder.GeocodeSearch: reverse geocoding answered from the coordinates alone.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.Locale;

/**
 * There is no geocoding server here. getFromLocationAsyn answers later on the main looper with an address made
 * from the point itself ("北纬30.274150 东经120.155070"), given as the formatted address and the township; no
 * roads, and empty city, district and adCode. A point outside the coordinate range is refused with
 * code 1901 and no result.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INVALID_PARAMETER = 1901;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                // Only the query's point is read; the SDK also uses the query's radius and
                // coordinate type when it searches.
                LatLonPoint point = query == null ? null : query.getPoint();
                if (point == null || !(Math.abs(point.getLatitude()) <= 90) || !(Math.abs(point.getLongitude()) <= 180)) {
                    listener.onRegeocodeSearched(null, CODE_INVALID_PARAMETER);
                    return;
                }
                String place = String.format(Locale.US, "%s%.6f %s%.6f",
                        point.getLatitude() >= 0 ? "北纬" : "南纬", Math.abs(point.getLatitude()),
                        point.getLongitude() >= 0 ? "东经" : "西经", Math.abs(point.getLongitude()));
                RegeocodeAddress address = new RegeocodeAddress(place, "", "", place, "",
                        Collections.<RegeocodeRoad>emptyList());
                listener.onRegeocodeSearched(new RegeocodeResult(address), CODE_SUCCESS);
            }
        });
    }
}
