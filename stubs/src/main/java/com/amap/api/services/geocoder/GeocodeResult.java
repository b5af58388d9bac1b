// Stand-in for AMap search SDK com.amap.api.services.geocoder.GeocodeResult (a forward-geocoding answer; the app asks none).
package com.amap.api.services.geocoder;

/**
 * Empty, unlike the SDK class, which carries the forward-geocoded addresses.
 */
public class GeocodeResult {
}
