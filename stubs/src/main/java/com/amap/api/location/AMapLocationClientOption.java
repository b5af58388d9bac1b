// Stand-in for AMap location SDK com.amap.api.location.AMapLocationClientOption (how the location client locates).
package com.amap.api.location;

public class AMapLocationClientOption {
    /** Hight_Accuracy uses satellite and network fixes, Battery_Saving network only, Device_Sensors satellite only. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    /**
     * The client here never reads needAddress, sensorEnable or wifiActiveScan, so setting them
     * changes nothing; in the AMap SDK they steer address lookup, sensor use and wifi scanning.
     */
    private boolean needAddress = true;
    private boolean sensorEnable;
    private boolean onceLocation;
    private long interval = 2000;
    private boolean wifiActiveScan = true;
    private boolean mockEnable;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isSensorEnable() {
        return sensorEnable;
    }

    public void setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public boolean isWifiActiveScan() {
        return wifiActiveScan;
    }

    public void setWifiActiveScan(boolean wifiActiveScan) {
        this.wifiActiveScan = wifiActiveScan;
    }

    /** When false, fixes from a mock provider are reported as error 15. */
    public boolean isMockEnable() {
        return mockEnable;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }
}
