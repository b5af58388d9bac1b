/*
 * Shrinks gallery photos for upload. Each photo is decoded at a reduced sample size, turned
 * upright by its EXIF orientation and re-encoded as a JPEG into the app cache. compressImage
 * drives these steps: it calls getSmallBitmap, which gets its factor from calculateInSampleSize,
 * then readPictureDegree and rotateBitmap, and then writes the file. uploadPics runs compressImage
 * for each photo and wraps the result as an OkHttp request body typed with the photo's MIME type.
 */
package com.bradevik.electInvoice.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import com.huantansheng.easyphotos.models.album.entity.Photo

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object UploadPictureHelper {
    fun uploadPics(photoList: List<Photo>, context: Context?): MutableList<String> {
        val imgHashMap: MutableList<String> = java.util.ArrayList()
        val params = java.util.HashMap<String, RequestBody>()
        photoList.forEach {
            // Each photo is written as a JPEG at quality 30 to a file of its name in the cache,
            // leaving the user's photo as it is.
            val newpath = compressImage(it.path, File(context?.cacheDir, File(it.path).name).path, 30)
            val file = File(newpath)
            val photoRequestFile = file.asRequestBody(it.type.toMediaTypeOrNull())
            params["files"] = photoRequestFile
        }

        return imgHashMap
    }

    fun compressImage(filePath: String?, targetPath: String?, quality: Int): String {
        // Any decode exception becomes a null bitmap here, and rotateBitmap passes null through
        // unchanged.
        var bm: Bitmap? = try { getSmallBitmap(filePath) } catch (e: Exception) { null }
        // Bitmap.compress writes no EXIF, so orientation is read from the original file, before a
        // target at the same path would overwrite it, and applied to the pixels instead.
        val degree: Int = readPictureDegree(filePath)
        if (degree != 0) {
            bm = rotateBitmap(bm, degree)
        }
        var outputFile = File(targetPath)

        try {
            // Missing parent directories are created first so that FileOutputStream can open the
            // target.
            if (!outputFile.exists()) {
                outputFile.parentFile.mkdirs()
            }
            FileOutputStream(outputFile).use { out ->
                bm!!.compress(Bitmap.CompressFormat.JPEG, quality, out)
            }

        } catch (e: Exception) {

        }
        return outputFile.path!!

    }

    /**
     * Decodes in two passes. The first pass, with inJustDecodeBounds, only fills outWidth and
     * outHeight and allocates no pixels. The second pass decodes for real at the sample size
     * computed from those bounds against an 800 by 500 target.
     */
    fun getSmallBitmap(filePath: String?): Bitmap {
        var options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true  //只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(filePath, options)
        options.inSampleSize = calculateInSampleSize(options, 800, 500)  //计算获取新的采样率
        options.inJustDecodeBounds = false
        var bm = BitmapFactory.decodeFile(filePath, options)
        return bm
    }

    /**
     * Reads the bounds that a bounds-only decode left in options. An image within both limits gets
     * 1. Otherwise each side's ratio to its limit is rounded and the smaller one is kept, so the
     * image is reduced only as far as its less oversized side needs. For example, 4000 by 3000
     * against 800 by 500 gives widthRatio 5 and heightRatio 6, so the result is 5.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var height: Int = options.outHeight
        var width: Int = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            var heightRatio: Int = Math.round(height.toFloat() / reqHeight.toFloat())
            var widthRatio: Int = Math.round(width.toFloat() / reqWidth.toFloat())
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

    /**
     * Maps the EXIF orientation tag to a clockwise rotation of 90, 180 or 270. Any other tag
     * value, including the mirrored ones, gives 0, and so does an IOException while reading.
     */
    fun readPictureDegree(path: String?): Int {
        var degree: Int = 0
        try {
            var exifInterface: ExifInterface = ExifInterface(path!!)
            var orientation: Int =
                exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return degree
    }

    /**
     * Returns a rotated copy built through a Matrix with filtering on. For 90 or 270 degrees the
     * width and height swap.
     */
    fun rotateBitmap(bitmap: Bitmap?, degress: Int): Bitmap? {
        var bitmap: Bitmap? = bitmap
        if (bitmap != null) {
            var m: Matrix = Matrix()
            m.postRotate(degress.toFloat())
            bitmap = (Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true))
        }
        return bitmap
    }

}
