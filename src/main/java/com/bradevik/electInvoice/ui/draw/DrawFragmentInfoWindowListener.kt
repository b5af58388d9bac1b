/*
 * Sets a TextView to a short place name taken from a reverse-geocode result. The first road's name
 * is used if any road came back. Otherwise the township is used, and an empty string if that is
 * also empty. Forward geocode results are ignored.
 */
package com.bradevik.electInvoice.ui.draw

import android.text.TextUtils
import android.widget.TextView
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult

class DrawFragmentInfoWindowListener(private val tvAddress: TextView) :
    GeocodeSearch.OnGeocodeSearchListener {

    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        // Only result code 1000 updates the view; any other code, or a null address, leaves the
        // previous text in place.
        if (rCode == 1000) {
            if (result.regeocodeAddress != null) {
                tvAddress.text = if (result.regeocodeAddress.roads.size > 0) {
                    result.regeocodeAddress.roads[0].name
                } else {
                    if (!TextUtils.isEmpty(result.regeocodeAddress.township)) {
                        result.regeocodeAddress.township
                    } else {
                        ""
                    }
                }
            }
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {
    }

}
