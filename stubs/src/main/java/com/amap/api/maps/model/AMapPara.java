// Stand-in for AMap 3D map SDK com.amap.api.maps.model.AMapPara (line drawing parameters).
package com.amap.api.maps.model;

public class AMapPara {
    public enum LineJoinType {
        LineJoinBevel, LineJoinRound
    }
}
