// Stand-in for AMap location SDK com.amap.api.location.AMapLocationClient: reports the fixes of Android's LocationManager.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * startLocation asks the LocationManager for updates from the providers the option's mode names (on the main
 * looper) and first reports the newest last-known fix. Every fix the device gives is reported as it comes (the
 * option's interval does not hold any back); coordinates are passed on as the device gives them. Without fine or coarse location permission the listener gets error 12.
 */
public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** One listener per provider: LocationManager keeps a single request per listener. */
    private final Map<String, LocationListener> updates = new HashMap<>();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            started = false;
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            post(error);
            return;
        }
        Location last = null;
        for (String provider : providers()) {
            LocationListener providerListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    report(location);
                }
            };
            updates.put(provider, providerListener);
            locationManager.requestLocationUpdates(provider, 0L, 0f, providerListener, Looper.getMainLooper());
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
        }
        if (last != null) {
            final Location first = last;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (started) report(first);
                }
            });
        }
    }

    public void stopLocation() {
        started = false;
        for (LocationListener listener : updates.values()) locationManager.removeUpdates(listener);
        updates.clear();
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> wanted = new ArrayList<>();
        // Battery_Saving and the network half of Hight_Accuracy use Android's network provider
        // here; the AMap client locates through its own network positioning instead.
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) wanted.add(LocationManager.GPS_PROVIDER);
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) wanted.add(LocationManager.NETWORK_PROVIDER);
        wanted.retainAll(locationManager.getAllProviders());
        return wanted;
    }

    private void report(Location location) {
        if (!started) return;
        // No address or other reverse-geocoded fields are filled here, whatever needAddress says;
        // the AMap client fills them when the option asks for an address.
        AMapLocation result = new AMapLocation(location);
        boolean mock = Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
        if (mock && !option.isMockEnable()) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION);
        } else {
            // Every fix not from the GPS provider is typed 5 (wifi) here; the AMap client also
            // reports other types, such as cell fixes.
            result.setLocationType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        }
        if (option.isOnceLocation()) stopLocation();
        if (listener != null) listener.onLocationChanged(result);
    }

    private void post(final AMapLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLocationChanged(location);
            }
        });
    }
}
