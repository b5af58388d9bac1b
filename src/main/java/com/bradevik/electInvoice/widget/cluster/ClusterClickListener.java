package com.bradevik.electInvoice.widget.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点点击
 */
public interface ClusterClickListener {
    /**
     * @param marker       被点击的标记
     * @param clusterItems 该标记聚合的全部点
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
