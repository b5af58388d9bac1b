// Stand-in for AMap search SDK com.amap.api.services.geocoder.RegeocodeAddress (the address found for a point).
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Address fields are fixed at construction; the road list is copied in, but getRoads returns that
 * list itself.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String city;
    private final String district;
    private final String township;
    private final String adCode;
    private final List<RegeocodeRoad> roads;

    RegeocodeAddress(String formatAddress, String city, String district, String township,
                     String adCode, List<RegeocodeRoad> roads) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.district = district;
        this.township = township;
        this.adCode = adCode;
        this.roads = new ArrayList<>(roads);
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }
}
