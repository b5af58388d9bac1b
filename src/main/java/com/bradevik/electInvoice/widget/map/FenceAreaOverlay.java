/*
 * Draws an editable fence on an AMap: an open path as a red polyline, or a closed area as a
 * translucent red polygon, each with one marker per point. The shared throughPointList holds all
 * the points. addLineToMap rebuilds the polyline from it. closeLines either rebuilds the polygon
 * from it directly, or first calls addDragPoint, which removes the old drag points, inserts a
 * fresh midpoint after every fence point and sets isClosed. Every redraw clears the whole map
 * before adding the markers and the shape. isClosed decides whether markers can be dragged and how
 * their number labels are computed.
 */
package com.bradevik.electInvoice.widget.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bradevik.electInvoice.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 围栏区域展示
 */
public class FenceAreaOverlay extends RouteOverlay {
    private Context mContext;
    private List<FenceMarkObj> throughPointList; // 途经点经纬度
    /**
     * Collects every marker added by addThroughPointMarker so that removeFromMap can take them off
     * the map; only removeFromMap empties it.
     */
    private final List<Marker> throughPointMarkerList = new ArrayList<>();
    /**
     * Once true, markers are draggable and fence labels are numbered for the alternating
     * fence/drag order; only addDragPoint and the second constructor set it.
     */
    private boolean isClosed;
    private PolylineOptions mPolylineOptions;
    private PolygonOptions polygonOptions;


    /**
     * Takes the start and end from the first and last entries of pointList when it is non-empty;
     * this constructor leaves isClosed false and builds neither the polyline nor the polygon
     * options.
     */
    public FenceAreaOverlay(Context context, AMap amap, List<LatLng> pointList, List<FenceMarkObj> throughPointList) {
        super(context);
        mContext = context;
        mAMap = amap;
        if (pointList.size() > 0) {
            this.startPoint = pointList.get(0);
            this.endPoint = pointList.get(pointList.size() - 1);
        }
        this.throughPointList = throughPointList;
    }

    /**
     * Builds both shape options up front so either drawing path can use them. For an open fence
     * every point is made visible first, because each marker takes its visibility from its point.
     */
    public FenceAreaOverlay(Context context, AMap amap, List<FenceMarkObj> throughPointList, boolean isClosed) {
        super(context);
        mContext = context;
        mAMap = amap;
        this.isClosed = isClosed;
        this.throughPointList = throughPointList;
        if (!isClosed) {
            for (FenceMarkObj obj : throughPointList) {
                obj.setVisible(true);
            }
        }
        initPolylineOptions();
        initPolygonOptions();
    }

    public List<FenceMarkObj> getThroughPointList() {
        return throughPointList;
    }

    /**
     * 添加线
     */
    public void addLineToMap() {
        if (mAMap == null) {
            return;
        }
        mAMap.clear();// 清理地图上所有覆盖物
        if (throughPointList != null) {

            List <LatLng> linePoints = new ArrayList <>();
            for (FenceMarkObj obj : throughPointList) {
                // Points are rebuilt from the list on each call and replace the previous ones.
                linePoints.add(convertToLatLng(obj.getLatLonPoint()));

            }
            mPolylineOptions.setPoints(linePoints);

        }
        addThroughPointMarker();

        addPolyLine(mPolylineOptions);
    }

    /**
     * 闭合 消除 线
     * @param isClose 封闭标志
     */
    public void closeLines(boolean isClose) {
        // With isClose false, addDragPoint regenerates the midpoints and rebuilds the polygon
        // points; with true, the polygon is rebuilt from the list as it stands. Markers and the
        // polygon are added in both cases, so when addDragPoint rejects a short list the polygon
        // keeps its earlier points.
        if (mAMap == null) {
            return;
        }
        mAMap.clear();// 清理地图上所有覆盖物

        if (!isClose){
            addDragPoint();
        }else {

            List <LatLng> localPoints = new ArrayList <>();

            for (FenceMarkObj obj : throughPointList) {
                localPoints.add(convertToLatLng(obj.getLatLonPoint()));
            }

            polygonOptions.setPoints(localPoints);
        }

        addThroughPointMarker();
        addPolygon();
    }

    /**
     * 添加拖动点
     */
    private void addDragPoint() {
        // Fewer than three entries cannot enclose an area, so the user is told and neither the
        // list nor the polygon changes.
        if (throughPointList == null || throughPointList.size() <= 2) {
            Toast.makeText(mContext, "闭合前请至少添加三个坐标点", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // getDragList also removes the old drag points from throughPointList itself, so the
            // interleave below starts from fence points only.
            List<FenceMarkObj> dragList = getDragList(throughPointList); // 生成拖动点
            List<FenceMarkObj> byWayList = resetThroughList(dragList, throughPointList);
            // The list is refilled in place rather than replaced, so anyone holding the list from
            // getThroughPointList sees the new order.
            throughPointList.clear();
            throughPointList.addAll(byWayList);
            List <LatLng> localPoints = new ArrayList <>();

            for (FenceMarkObj obj : throughPointList) {
                localPoints.add(convertToLatLng(obj.getLatLonPoint()));
            }

            polygonOptions.setPoints(localPoints);
            isClosed = true;
        }
    }

    /**
     * Interleaves the two lists as fence, drag, fence, drag. For A,B,C with midpoints mAB,mBC,mCA
     * the result is A,mAB,B,mBC,C,mCA. Drag points beyond byWayList's size are dropped.
     */
    private List<FenceMarkObj> resetThroughList(List<FenceMarkObj> dragList, List<FenceMarkObj> byWayList) {
        List<FenceMarkObj> throughList = new ArrayList<>();
        for(int i = 0 ; i < byWayList.size(); i++){
            //先加入途经点
            throughList.add(byWayList.get(i));
            // 再加入拖拽点
            if (i<dragList.size()){
                throughList.add(dragList.get(i));
            }
        }
        return throughList;
    }

    /**
     * 生成拖拽点
     */
    private List<FenceMarkObj> getDragList(List<FenceMarkObj> byWayList) {
        // Produces one midpoint per edge of the closed ring: each point paired with the next, and
        // the last paired with the first. Coordinates are plain means, so for latitudes 10, 20 and
        // 40 the drag latitudes are 15, 30 and 25.
        List<FenceMarkObj> dragList = new ArrayList<>();
        // 先移除拖拽点
        Iterator<FenceMarkObj> iterator = byWayList.iterator();
        while (iterator.hasNext()) {
            FenceMarkObj markObj = iterator.next();
            if (markObj.getType() == FenceMarkObj.MARKER_TYPE_DRAG) {
                iterator.remove();
            }
        }
        for (int i = 0; i < byWayList.size(); i++) {
            if (i < byWayList.size() - 1) {
                FenceMarkObj mark = new FenceMarkObj();
                mark.setType(FenceMarkObj.MARKER_TYPE_DRAG);
                double latitude = (byWayList.get(i).getLatLonPoint().getLatitude() + byWayList.get(i + 1).getLatLonPoint().getLatitude()) / 2;
                double longitude = (byWayList.get(i).getLatLonPoint().getLongitude() + byWayList.get(i + 1).getLatLonPoint().getLongitude()) / 2;
                mark.setLatLonPoint(new LatLonPoint(latitude, longitude));
                mark.setVisible(true);
                dragList.add(mark);
            } else {
                // The last point pairs with the first, giving the edge that closes the ring.
                FenceMarkObj mark = new FenceMarkObj();
                mark.setType(FenceMarkObj.MARKER_TYPE_DRAG);
                double latitude = (byWayList.get(0).getLatLonPoint().getLatitude() + byWayList.get(i).getLatLonPoint().getLatitude()) / 2;
                double longitude = (byWayList.get(0).getLatLonPoint().getLongitude() + byWayList.get(i).getLatLonPoint().getLongitude()) / 2;
                mark.setLatLonPoint(new LatLonPoint(latitude, longitude));
                mark.setVisible(true);
                dragList.add(mark);
            }
        }
        return dragList;
    }

    /**
     * 初始化多边形覆盖物Polygon
     */
    private void initPolygonOptions() {
        polygonOptions = new PolygonOptions();
        polygonOptions.fillColor(mContext.getResources().getColor(R.color.translucent_red))
                .strokeColor(mContext.getResources().getColor(R.color.red))
                .lineJoinType(AMapPara.LineJoinType.LineJoinRound)
                .strokeWidth(8);
    }

    /**
     * 添加多边形
     */
    private void addPolygon() {
        mAMap.addPolygon(polygonOptions);
    }

    /**
     * 初始化线段覆盖物
     */
    private void initPolylineOptions() {
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(mContext.getResources().getColor(R.color.red)).width(8);
    }

    /**
     * 途经点标志
     */
    private void addThroughPointMarker() {
        if (throughPointList != null && throughPointList.size() > 0) {
            // Index i is the position in the combined list, and getThroughPointBitDes turns it
            // into a label.
            for (int i = 0; i < throughPointList.size(); i++) {
                FenceMarkObj  markObj = throughPointList.get(i);
                LatLonPoint latLonPoint = markObj.getLatLonPoint();
                if (null != latLonPoint) {
                    // Only points with a coordinate get a marker. draggable follows isClosed, so
                    // points can be moved only after the fence is closed.
                    Marker marker = mAMap.addMarker(new MarkerOptions()
                            .position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()))
                            .visible(markObj.isVisible()) // 按标记点自身的显示状态
                            .anchor(0.5f, 0.9f)
                            .draggable(isClosed)
                            .icon(getThroughPointBitDes(i, markObj.getType())) // 途经点图标
                            .title(markObj.getAddress())
                    );
                    // Attaching the point lets any code that holds the marker reach the
                    // FenceMarkObj it shows.
                    marker.setObject(markObj);

                    marker.setInfoWindowEnable(markObj.getType() == 0); // 仅途经点可弹出信息窗
                    throughPointMarkerList.add(marker);
                }
            }
        }
    }

    /**
     * 途经点图标
     *
     * @param index 位置
     */
    private BitmapDescriptor getThroughPointBitDes(int index, int type) {
        View customView;
        // Fence points use the numbered layout; drag points use a plain one.
        if (type == FenceMarkObj.MARKER_TYPE_FENCE) {
            customView = LayoutInflater.from(mContext).inflate(R.layout.fence_mark_byway, null);
            TextView indexTV = customView.findViewById(R.id.tv_index);

            // On an open fence the label is index+1. Once closed, fence points sit at indices 0, 2
            // and 4, and (i+1)/2+1 gives 1, 2 and 3.
            if (!isClosed) {
                indexTV.setText(String.valueOf(index + 1));
            } else {
                // 闭合后途经点与拖拽点交替排列，需换算回原本途经点的序号
                indexTV.setText(String.valueOf((index + 1) / 2 + 1));
            }
        } else {
            customView = LayoutInflater.from(mContext).inflate(R.layout.fence_mark_drag, null);
        }

        return BitmapDescriptorFactory.fromView(customView);
    }

    /**
     * 去掉本覆盖物上所有的Marker。
     */
    @Override
    public void removeFromMap() {
        // Errors from the base removal or from any marker are printed and not rethrown.
        try {
            super.removeFromMap();
            if (throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
