/*
 * LiveData observer that copies each LatLng into the shared WebViewUtil.latlng.
 */
package com.bradevik.electInvoice.ui.home

import androidx.lifecycle.Observer
import com.amap.api.maps.model.LatLng
import com.bradevik.electInvoice.util.WebViewUtil

/**
 * Hands each observed position on to [WebViewUtil].
 */
public class TransportSignFragmentPositionObserver<T> : Observer<T> {
    /**
     * The field is overwritten on each change, so it holds only the latest position.
     */
    public override fun onChanged(t: T) {
        // This cast throws on null or on a value that is not a LatLng, so nothing is set.
        WebViewUtil.latlng = t as LatLng
    }
}
