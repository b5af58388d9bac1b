/*
 * Groups map points into markers by their distance on screen, and groups them again whenever the
 * camera settles. The constructor copies the items and registers itself in the static CURRENT map
 * as the one overlay for its AMap, removing the markers of the overlay it replaces. It then takes
 * the map's camera and marker-click callbacks and runs assignClusters followed by addMarkers.
 * Every later change (renderer, clustering switch, camera finish) goes through redraw, which
 * removes, regroups and re-adds markers only while this overlay is still current for its map.
 * Marker clicks are matched against the clusters list, and the clicked group's items go to the
 * ClusterClickListener.
 */
package com.bradevik.electInvoice.widget.cluster;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 地图点聚合
 * 聚合默认开启: 屏幕上相距不超过 clusterSize 个聚合单位(每单位 CLUSTER_UNIT_DP dp)的点合为一个标记;
 * setOpenCluster(false) 关闭后每个点单独一个标记
 * 镜头移动结束后重新聚合, 并把当前可见区域的四个顶点 "lng,lat;lng,lat;lng,lat;lng,lat"
 * (左上、右上、右下、左下)交给 OnCameraChangeListener
 * 一张地图同时只有一个聚合层: 新建的聚合层会移除上一个的标记
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * 镜头移动结束
     */
    public interface OnCameraChangeListener {
        /**
         * @param cameraPosition 当前镜头
         * @param coord          可见区域四个顶点, "lng,lat" 以 ";" 分隔
         */
        void onCameraChangeFinish(CameraPosition cameraPosition, String coord);
    }

    /**
     * Points that share one marker.
     */
    private static final class Cluster {
        /**
         * The first item's position; the marker sits here, not at the average of the group.
         */
        final LatLng center;
        /**
         * The first item's screen position at grouping time; later items are measured against this
         * fixed point, not a moving centre.
         */
        final Point screenPoint;
        final List<ClusterItem> items = new ArrayList<>();
        /**
         * Null before addMarkers runs and again after removeMarkers.
         */
        Marker marker;

        Cluster(LatLng center, Point screenPoint) {
            this.center = center;
            this.screenPoint = screenPoint;
        }
    }

    /**
     * Holds the most recently built overlay for each map; redraw checks it, so an overlay that has
     * been replaced draws nothing more.
     */
    private static final Map<AMap, ClusterOverlay> CURRENT = new WeakHashMap<>();
    /**
     * One unit of clusterSize on screen, about a marker's width.
     */
    private static final int CLUSTER_UNIT_DP = 48;

    private final AMap aMap;
    private final Context context;
    /**
     * A private copy, so changes to the caller's list after construction do not show.
     */
    private final List<ClusterItem> clusterItems;
    /**
     * Zero gives a radius of 0, so only points on the same pixel share a marker.
     */
    private final int clusterSize;
    private final List<Cluster> clusters = new ArrayList<>();
    private boolean openCluster = true;
    private final boolean showLicense;
    private ClusterRender clusterRender;
    private ClusterClickListener clusterClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    /**
     * @param aMap        地图
     * @param items       要显示的点
     * @param clusterSize 聚合半径(聚合单位数)
     * @param context     用于换算dp
     * @param showLicense 单点标记是否以点的 licenseNum 为标题
     */
    public ClusterOverlay(AMap aMap, List<ClusterItem> items, int clusterSize, Context context, boolean showLicense) {
        this.aMap = aMap;
        this.context = context;
        this.clusterItems = items != null ? new ArrayList<>(items) : new ArrayList<ClusterItem>();
        this.clusterSize = clusterSize;
        this.showLicense = showLicense;
        // Without a map the overlay keeps its items but registers and draws nothing, and redraw
        // returns early from then on.
        if (aMap == null) {
            return;
        }
        // put returns the overlay being replaced; its markers are removed now because its own
        // redraw will no longer run.
        ClusterOverlay previous = CURRENT.put(aMap, this);
        if (previous != null) {
            previous.removeMarkers();
        }
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // clusterRender is still null here, so these first markers use the default icon until
        // setClusterRenderer redraws.
        assignClusters();
        addMarkers();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        this.clusterClickListener = listener;
    }

    /**
     * 设置样式后按新样式重画标记
     */
    public void setClusterRenderer(ClusterRender render) {
        this.clusterRender = render;
        redraw();
    }

    /**
     * 开启或关闭聚合, 并重新聚合
     */
    public void setOpenCluster(boolean openCluster) {
        // Setting the same value again skips a needless remove and re-add of every marker.
        if (this.openCluster != openCluster) {
            this.openCluster = openCluster;
            redraw();
        }
    }

    /**
     * Nothing happens while the camera moves; grouping waits for the finish callback.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Screen distances change with the zoom, so the grouping is worked out again.
        redraw();
        // The listener is called only after the markers are rebuilt, and gets the corners from
        // visibleCoord.
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(cameraPosition, visibleCoord());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers are compared by identity with the ones this overlay added; any other marker
        // falls through to false.
        for (Cluster cluster : clusters) {
            if (cluster.marker == marker) {
                if (clusterClickListener != null) {
                    // The listener gets a copy and cannot change the cluster's own list; true is
                    // returned even when no listener is set.
                    clusterClickListener.onClick(marker, new ArrayList<>(cluster.items));
                }
                return true;
            }
        }
        return false;
    }

    private void redraw() {
        if (aMap == null || CURRENT.get(aMap) != this) {
            return;
        }
        // Removal must come first: assignClusters clears the list, and afterwards the old markers
        // could no longer be reached to remove them.
        removeMarkers();
        assignClusters();
        addMarkers();
    }

    /**
     * Each point joins the first cluster whose centre lies within the radius on screen, or starts
     * a new one centred on itself. With clustering off every point stands alone.
     */
    private void assignClusters() {
        clusters.clear();
        Projection projection = aMap.getProjection();
        // With clusterSize 2 on a density-3 screen the radius is 2 * 48 * 3 = 288 pixels.
        float radius = clusterSize * CLUSTER_UNIT_DP * context.getResources().getDisplayMetrics().density;
        for (ClusterItem item : clusterItems) {
            LatLng position = item.getPosition();
            // Items without a position get no marker and can never be clicked.
            if (position == null) {
                continue;
            }
            Point point = projection.toScreenLocation(position);
            Cluster target = null;
            if (openCluster) {
                // The first cluster in range wins, so the result depends on item order, and a
                // point within range of two clusters joins the earlier one.
                for (Cluster cluster : clusters) {
                    double dx = point.x - cluster.screenPoint.x;
                    double dy = point.y - cluster.screenPoint.y;
                    // Distance is taken to the cluster's first point. With radius 288, points at x
                    // = 0, 250 and 500 on one row: 250 joins the first cluster, 500 is 500 away
                    // and starts its own.
                    if (Math.sqrt(dx * dx + dy * dy) <= radius) {
                        target = cluster;
                        break;
                    }
                }
            }
            if (target == null) {
                target = new Cluster(position, point);
                clusters.add(target);
            }
            target.items.add(item);
        }
    }

    private void addMarkers() {
        for (Cluster cluster : clusters) {
            // Anchor 0.5, 0.5 centres the icon on the position.
            MarkerOptions options = new MarkerOptions().position(cluster.center).anchor(0.5f, 0.5f);
            View view = renderView(cluster);
            // Without a renderer the map's default marker icon is kept.
            if (view != null) {
                options.icon(BitmapDescriptorFactory.fromView(view));
            }
            // Only single-point markers get a title; groups never do.
            if (showLicense && cluster.items.size() == 1) {
                options.title(cluster.items.get(0).getLicenseNum());
            }
            // Kept so onMarkerClick can match the marker and removeMarkers can take it off the
            // map.
            cluster.marker = aMap.addMarker(options);
        }
    }

    private View renderView(Cluster cluster) {
        if (clusterRender == null) {
            return null;
        }
        // One item gets its own state, heading and licenseNum; larger groups show only their
        // count.
        if (cluster.items.size() == 1) {
            ClusterItem item = cluster.items.get(0);
            return clusterRender.getSingleClusterView(item.getState(), item.getHeading(), item.getLicenseNum());
        }
        return clusterRender.getMulClusterView(cluster.items.size());
    }

    private void removeMarkers() {
        for (Cluster cluster : clusters) {
            if (cluster.marker != null) {
                cluster.marker.remove();
                cluster.marker = null;
            }
        }
    }

    /**
     * Corners of the visible map, clockwise from the top left, e.g.
     * "120.1,30.3;120.4,30.3;120.4,30.1;120.1,30.1".
     */
    private String visibleCoord() {
        VisibleRegion region = aMap.getProjection().getVisibleRegion();
        LatLng[] corners = {region.farLeft, region.farRight, region.nearRight, region.nearLeft};
        StringBuilder builder = new StringBuilder();
        for (LatLng corner : corners) {
            if (builder.length() > 0) {
                builder.append(';');
            }
            // Each pair is longitude first, the reverse of LatLng's constructor order.
            builder.append(corner.longitude).append(',').append(corner.latitude);
        }
        return builder.toString();
    }
}
