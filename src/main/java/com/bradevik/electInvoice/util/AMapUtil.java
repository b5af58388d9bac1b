/*
 * Converts between the two AMap coordinate types, formats times and durations, and encodes point
 * lists as "lon,lat;lon,lat" strings and back. sparsePoints thins a track with the Douglas–Peucker
 * method: getLineByPoint builds the line through the two end points, getDistanceFromPointToLine
 * measures each inner point against it, and the list is split recursively at the farthest point.
 * Coordinates are used as plain planar numbers with longitude as x and latitude as y, so distances
 * and maxDistance are in degrees.
 */
package com.bradevik.electInvoice.util;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AMapUtil {

    /**
     * 把LatLng对象转化为LatLonPoint对象
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    /**
     * 把LatLonPoint对象转化为LatLon对象
     */
    public static LatLng convertToLatLng(LatLonPoint latonPoint) {
        return new LatLng(latonPoint.getLatitude(), latonPoint.getLongitude());
    }

    /**
     * LatLonPoint数组转LatLon对象
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> list) {
        ArrayList<LatLng> shapes = new ArrayList<LatLng>();
        for (LatLonPoint point : list) {
            LatLng latLngTemp = convertToLatLng(point);
            shapes.add(latLngTemp);
        }
        return shapes;
    }

    /**
     * long类型时间格式化
     */
    public static String convertToTime(long time) {
        // Formats in the device's default time zone and locale, with a new formatter built on
        // every call.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date(time));
    }

    /**
     * 秒转换为时分秒
     */
    public static String getFriendlyTime(int second) {
        // The test is strict, so exactly 3600 seconds yields "60分钟"; 3725 yields 3725/3600 = 1
        // hour and (3725 % 3600)/60 = 2 minutes, and leftover seconds are dropped in both longer
        // branches.
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = (second % 3600) / 60;
            return hour + "小时" + miniate + "分钟";
        }
        if (second >= 60) {
            int miniate = second / 60;
            return miniate + "分钟";
        }
        return second + "秒";
    }

    /**
     * 稀疏点集压缩
     *
     * @param source   源数据
     * @param maxDistance 最大距离
     * @return 简化后的点集合
     */
    public static List<LatLonPoint> sparsePoints(List<LatLonPoint> source, double maxDistance) {
        Log.d("sparsePoints", "max: " + maxDistance);
        List<LatLonPoint> resultPoints = new ArrayList<>();
        // Lists of fewer than three points are returned as the same list object, not a copy, which
        // in recursion is a subList view of the caller's list.
        if (source.size() < 3) {
            return source;
        }
        double[] line = getLineByPoint(source.get(0), source.get(source.size() - 1));

        int pos = 0;
        double max = 0;
        // Only inner points are measured; because the comparison is strict, the earliest of
        // equally far points is chosen.
        for (int i = 1; i < source.size() - 1; i++) {
            double distance = getDistanceFromPointToLine(line, source.get(i));
            if (distance > max) {
                max = distance;
                pos = i;
            }
        }
        // Example: points (0,0), (1,1), (2,0) as (lon,lat) give A=0, B=-2, C=0, so the middle
        // point lies 2/2 = 1 away; with maxDistance 0.5 the list splits at index 1 and all three
        // points are kept. With coincident end points A, B and C are all 0, every distance is NaN,
        // no comparison succeeds, and for a non-negative maxDistance only the two ends are kept.
        if (max > maxDistance) {

            // 两段都包含分割点，合并时去掉第二段的首点
            List<LatLonPoint> subList1 = sparsePoints(source.subList(0, pos + 1), maxDistance);
            List<LatLonPoint> subList2 = sparsePoints(source.subList(pos, source.size()), maxDistance);
            resultPoints.addAll(subList1);

            if (subList2.size() > 1) {
                resultPoints.addAll(subList2.subList(1, subList2.size()));
            }
        } else {
            resultPoints.add(source.get(0));
            resultPoints.add(source.get(source.size() - 1));
        }
        return resultPoints;
    }

    private static double getDistanceFromPointToLine(double[] line, LatLonPoint latLonPoint) {

        double x0 = latLonPoint.getLongitude();
        double y0 = latLonPoint.getLatitude();
        // Point-to-line distance |Ax+By+C|/sqrt(A²+B²), using the same x = longitude, y = latitude
        // convention as getLineByPoint.
        return Math.abs(line[0] * x0 + line[1] * y0 + line[2]) / Math.sqrt(line[0] * line[0] + line[1] * line[1]);

    }

    /**
     * 根据两个经纬度点计算出其所在的直线方程 Ax + By + C = 0（x为经度，y为纬度），
     * 并把系数A、B、C依次存储在一个长度为三的double数组中。
     *
     * @param source A point with latitude and longitude.
     * @param end A point with latitude and longitude.
     * @return A double array with length three.
     */
    public static double[] getLineByPoint(LatLonPoint source, LatLonPoint end) {
        double[] line = new double[3];
        double x0 = source.getLongitude();
        double y0 = source.getLatitude();

        double x = end.getLongitude();
        double y = end.getLatitude();
        line[0] = y - y0; // A
        line[1] = x0 - x; // B
        // Chosen so the source point satisfies the equation: A·x0 + B·y0 + C reduces to 0, and the
        // same holds for the end point.
        line[2] = y0 * (x - x0) - x0 * (y - y0); // C
        return line;
    }

    /**
     * 经纬度串
     */
    public static String getLinePoints(List<LatLonPoint> list) {
        StringBuilder pointStr = new StringBuilder();
        // An empty list gives an empty string; the first point starts the builder and each later
        // point is prefixed with ';'.
        for (int i = 0; i < list.size(); i++) {
            LatLonPoint point = list.get(i);
            if (i == 0) {
                pointStr = new StringBuilder(point.getLongitude() + "," + point.getLatitude());
            } else {
                pointStr.append(";").append(point.getLongitude()).append(",").append(point.getLatitude());
            }
        }
        Log.d("getLinePoints", "pointStr:" + pointStr.toString());
        return pointStr.toString();
    }

    /**
     * 把点集合转化为LatLng
     */
    public static List<LatLng> getLatPointFromString(String pointsstr) {
        List<LatLng> points = new ArrayList<>();
        List<LatLonPoint> list2 = getLatPointList(pointsstr);
        for (LatLonPoint latLonPoint : list2) {
            LatLng point = convertToLatLng(latLonPoint);
            points.add(point);
        }
        return points;
    }

    //把点转换为LatLonPointList
    public static List<LatLonPoint> getLatPointList(String pointsstr) {
        List<LatLonPoint> points = new ArrayList<>();
        // A string without ';', including a single point, yields an empty list; a pair that is not
        // two numbers makes the parsing below throw NumberFormatException or
        // ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(pointsstr) && pointsstr.contains(";")) {
            List<String> list = new ArrayList<String>(Arrays.asList(pointsstr.split(";")));
            for (String pointString : list) {
                String[] pointStringsplit = pointString.split(",");
                // The first value is longitude and the second latitude, matching the order written
                // by getLinePoints.
                LatLonPoint point = new LatLonPoint(Double.parseDouble(pointStringsplit[1]), Double.parseDouble(pointStringsplit[0]));

                points.add(point);
            }
        }
        return points;
    }
}
