// Stand-in for AMap 3D map SDK com.amap.api.maps.model.Polygon (a filled area shown on the map).
package com.amap.api.maps.model;

public final class Polygon {
}
