/*
 * ClusterOverlay groups items by getPosition and skips null positions; the other getters matter
 * only for single-point markers.
 */
package com.bradevik.electInvoice.widget.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 聚合的一个点: 位置, 以及单点显示时交给ClusterRender的状态、朝向和编号
 */
public interface ClusterItem {
    LatLng getPosition();

    int getState();

    String getHeading();

    String getLicenseNum();
}
