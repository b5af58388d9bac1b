/*
 * Holds one map point for ClusterOverlay as a ClusterItem, with all fields final. Each getter
 * returns its constructor argument unchanged, null included. A null latLng therefore makes the
 * overlay skip this point, and a null licenseNum becomes a null marker title.
 */
package com.bradevik.electInvoice.widget.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上的一个工地/土场点
 */
public class RegionItem implements ClusterItem {
    private final LatLng latLng;
    private final String licenseNum;
    private final String heading;
    private final int state;

    public RegionItem(LatLng latLng, String licenseNum, String heading, int state) {
        this.latLng = latLng;
        this.licenseNum = licenseNum;
        this.heading = heading;
        this.state = state;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getHeading() {
        return heading;
    }

    @Override
    public String getLicenseNum() {
        return licenseNum;
    }
}
