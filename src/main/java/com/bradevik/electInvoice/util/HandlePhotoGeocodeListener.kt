/*
 * Handles a reverse-geocode result by drawing the date, address and user name onto a bitmap. It
 * saves the result under the first photo's name and points that photo at the new file. The bitmap
 * sits in a shared Ref, so the caller sees the replaced image.
 */
package com.bradevik.electInvoice.util

import android.graphics.Bitmap
import android.util.Log

import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.huantansheng.easyphotos.models.album.entity.Photo

import kotlin.jvm.internal.Ref

class HandlePhotoGeocodeListener(private val dateTime: String, private val bitmap: Ref.ObjectRef<Bitmap>, private val photos: ArrayList<Photo>?) :
    GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Forward geocode results are not used.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        val formatAddress = result?.regeocodeAddress?.formatAddress

        val formatDateTime = dateTime

        // A failed search or a null address leaves the address text empty on the image.
        val formatAddressString = if (rCode == 1000) formatAddress ?: "" else ""

        Log.d("ImageUtil", "formatDateTime:$formatDateTime")
        Log.e("ImageUtil", "formatAddress:$formatAddressString")

        val formatName = ConfigConstant.userName

        // The watermarked copy replaces the bitmap in the shared Ref.
        bitmap.element = (ImageUtil.addTextWaterMaskInfo(
            WebViewUtil.view.requireContext(),
            bitmap.element,
            formatDateTime,
            formatAddressString,
            formatName
        ))

        Log.d("WebViewUtil", "保存的图片名称==" + photos?.get(0)?.name)
        //保存图片，并设置路径
        val name = photos?.get(0)?.name
        // If photos is null, the name passed is the text "null".
        val saveImageFile =
            ImageUtil.saveImage(WebViewUtil.view.requireContext(), bitmap.element, name.toString())
        // If saving returns null, the photo's path becomes null.
        photos?.get(0)?.path = saveImageFile?.path
        Log.d("WebViewUtil", "保存的新图片的路径====" + saveImageFile?.path)
    }
}
