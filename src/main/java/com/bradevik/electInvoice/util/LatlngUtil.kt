/*
 * Parses a semicolon-separated coordinate string into AMap LatLng points and computes a polygon's
 * centroid from such a point list.
 */
package com.bradevik.electInvoice.util

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

object LatlngUtil {

    //获取多边形的中心点
    fun getCenterOfGravity(latLngList:List<LatLng>): LatLonPoint{
        val size = latLngList.size
        var area = 0.0
        var gravityLatitude = 0.0
        var gravityLongitude = 0.0
        // Index i % size wraps to 0 at the end, so the closing edge from the last vertex back to
        // the first is included. An empty list leaves area at 0 and yields NaN.
        for (i in 1..size){
            val latitude = latLngList[i % size].latitude
            val longitude = latLngList[i % size].longitude
            val nextLatitude = latLngList[i - 1].latitude
            val nextLongitude = latLngList[i - 1].longitude
            // This is the shoelace term, the signed area of the triangle formed by this edge and
            // the origin.
            val tempArea = (latitude * nextLongitude - longitude * nextLatitude) / 2.0
            area += tempArea
            gravityLatitude += tempArea * (latitude + nextLatitude) / 3
            gravityLongitude += tempArea * (longitude + nextLongitude) / 3
        }
        // The total signed area divides out, so clockwise and counter-clockwise vertex orders give
        // the same centroid.
        gravityLatitude /= area
        gravityLongitude /= area
        val centerPoint = LatLonPoint(gravityLatitude,gravityLongitude)
        return centerPoint
    }

    //获取方法区的坐标list
    fun getLatLngListFromString(coord:String):List<LatLng>{
        val lontlongLis = coord.split(";")
        val lontlongList = mutableListOf<LatLng>()
        for (i in 0 until lontlongLis.size){
            if (lontlongLis[i].isNotEmpty()){
                // Each entry is read as "lng,lat", so index 1 becomes latitude. Empty segments,
                // such as after a trailing ';', are skipped.
                lontlongList.add(LatLng(lontlongLis[i].split(",")[1].toDouble(),lontlongLis[i].split(",")[0].toDouble()))
            }
        }
        return lontlongList
    }

}
