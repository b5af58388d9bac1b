/*
 * Stateless image helpers for photos, page images and a receipt printer. Both watermark functions
 * go through drawTextLines, which draws on a copy. The Base64 functions share base64ToBytes, which
 * strips a data: prefix before decoding. The save functions write JPEG either to the app's picture
 * folder or through MediaStore into the shared gallery. draw2PxPoint scans the bitmap in 24-row
 * stripes and asks isDark about each printed dot.
 */
package com.bradevik.electInvoice.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片处理工具: 水印, Base64转换, 保存到本地/相册, 旋转, 按尺寸解码, 打印机位图指令
 */
object ImageUtil {
    private const val TAG = "ImageUtil"

    /**
     * 拍照水印: 左下角两行文字, 上行时间, 下行地址(为空时只画时间)
     */
    fun createWaterMark(bitmap: Bitmap?, context: Context, address: String, time: String): Bitmap? {
        // A null photo gives null rather than an exception, so a failed capture can be passed
        // straight through.
        if (bitmap == null) return null
        // The last line is drawn lowest, so with an empty address the time takes the bottom
        // position.
        val lines = if (address.isEmpty()) listOf(time) else listOf(time, address)
        return drawTextLines(bitmap, lines)
    }

    /**
     * 拍照水印: 左下角三行文字, 时间、地址、拍摄人
     */
    fun addTextWaterMaskInfo(context: Context, bitmap: Bitmap, dateTime: String, address: String, name: String): Bitmap {
        return drawTextLines(bitmap, listOf(dateTime, address, name))
    }

    /**
     * Draws the lines bottom-up from the lower left corner on a mutable copy. The text size follows
     * the image width (1/30 of it), so a 3000 px photo gets 100 px text and a 600 px one 20 px.
     */
    private fun drawTextLines(bitmap: Bitmap, lines: List<String>): Bitmap {
        // The copy is mutable so the canvas can draw on it, and the caller's bitmap stays
        // unchanged. A bitmap with no known config is copied as ARGB_8888.
        val result = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        // The 12 px floor keeps text readable on small images: a 300 px wide image would get 10 px
        // and gets 12 instead.
        paint.textSize = (result.width / 30f).coerceAtLeast(12f)
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK)
        val margin = paint.textSize / 2
        val lineHeight = paint.textSize * 1.3f
        // The lines are walked from last to first. With 100 px text the bottom baseline is height
        // - 50, the next is height - 180, then height - 310.
        var baseline = result.height - margin
        for (line in lines.reversed()) {
            canvas.drawText(line, margin, baseline, paint)
            baseline -= lineHeight
        }
        return result
    }

    /**
     * 保存图片到应用图片目录, 返回文件Uri(path即文件路径); 失败返回null
     */
    fun saveImage(context: Context, bitmap: Bitmap, name: String): Uri? {
        // Falls back to the internal files folder when external storage is not available. Either
        // way the folder belongs to the app.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        // "IMG_1" becomes "IMG_1.jpg", while "photo.JPEG" is kept as given. A file with the same
        // name is overwritten.
        val fileName = if (name.endsWith(".jpg", true) || name.endsWith(".jpeg", true)) name else "$name.jpg"
        val file = File(dir, fileName)
        return try {
            // use closes the stream even when writing throws. The image is written as a quality-90
            // JPEG.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        } catch (e: IOException) {
            Log.e(TAG, "saveImage failed", e)
            null
        }
    }

    /**
     * 保存图片到系统相册(Pictures), 返回相册中的Uri; 失败返回null
     */
    fun saveBmp2Gallery(context: Context, bitmap: Bitmap, name: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Android 10, where it places the entry under Pictures.
        // Older versions send no folder in the values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        // insert returns null when the provider refuses the row, and the method then returns null
        // without writing anything.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            // Quality is 100 here, unlike the 90 used by saveImage.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            uri
        } catch (e: IOException) {
            Log.e(TAG, "saveBmp2Gallery failed", e)
            null
        }
    }

    /**
     * Base64(可带 "data:image/xxx;base64," 前缀)转成位图, 无法解码时返回null
     */
    fun Base64ToBitMap(base64: String): Bitmap? {
        val bytes = base64ToBytes(base64) ?: return null
        // decodeByteArray gives null when the bytes are valid Base64 but not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 位图转成JPEG的Base64(不带前缀, 不换行), 位图为空时返回空串
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val bos = ByteArrayOutputStream()
        // JPEG at quality 80, so any transparency in the bitmap is not kept.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Base64图片的扩展名: 优先取 "data:image/png;base64," 前缀中的类型, 否则按文件头判断, 默认jpg
     */
    fun getBase64Suffix(base64: String): String {
        if (base64.startsWith("data:image/")) {
            // "data:image/png;base64,..." gives "png". "jpeg" is shortened to "jpg" so it matches
            // the default used below.
            val type = base64.substringAfter("data:image/").substringBefore(";")
            return if (type == "jpeg") "jpg" else type
        }
        // The first Base64 characters encode the file signature: FF D8 -> "/9j/", 89 50 4E 47 ->
        // "iVBOR", "GIF8" -> "R0lGO", "RIFF" (webp) -> "UklGR".
        return when {
            base64.startsWith("iVBOR") -> "png"
            base64.startsWith("R0lGO") -> "gif"
            base64.startsWith("UklGR") -> "webp"
            else -> "jpg"
        }
    }

    /**
     * Base64(可带data前缀)解码成字节, 格式错误时返回null
     */
    fun base64ToBytes(base64: String): ByteArray? {
        // Everything up to and including the first comma is dropped, so only the payload after
        // "base64," is decoded.
        val pure = if (base64.startsWith("data:")) base64.substringAfter(",") else base64
        return try {
            // Malformed input makes decode throw IllegalArgumentException, which becomes null for
            // the callers.
            Base64.decode(pure, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * 旋转位图, degrees为顺时针角度
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, degrees: Float): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // A new bitmap sized to the rotated bounds is returned, so a 90 degree turn swaps width
        // and height. Filtering smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 按最大宽高采样解码图片Uri, 避免大图占用过多内存
     */
    fun decodeUri(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int): Bitmap? {
        val resolver = context.contentResolver
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The first read only fills outWidth and outHeight. A stream cannot be rewound, so the Uri
        // is opened again for the real decode.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        // The sample size doubles until both sides fit, e.g. 2400x3200 into 600x800 gives 4.
        var sampleSize = 1
        // Both halved sides must stay at or above the limits, so the result is never smaller than
        // the limits unless the source already is. For example, 1000x1000 into 600x800 keeps a
        // sample size of 1.
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = sampleSize
        // Gives null when the Uri cannot be opened or its content is not an image.
        return resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
    }

    /**
     * 位图转成ESC/POS打印指令(24点双密度位图, ESC * 33), 居中打印; 位图为空时返回空数组
     */
    fun draw2PxPoint(bitmap: Bitmap?): ByteArray {
        if (bitmap == null) return ByteArray(0)
        val width = bitmap.width
        val height = bitmap.height
        val out = ByteArrayOutputStream()
        // ESC a 1: center; ESC 3 24: line spacing of one 24-dot stripe, so stripes join up.
        out.write(byteArrayOf(0x1B, 0x61, 0x01))
        out.write(byteArrayOf(0x1B, 0x33, 24))
        var top = 0
        // Each pass covers 24 rows. A 50-row image takes passes at rows 0, 24 and 48, and the last
        // pass is padded with paper below row 49.
        while (top < height) {
            // ESC * 33 nL nH: nL + nH * 256 columns follow, each column 3 bytes (24 dots), top dot in
            // the high bit.
            out.write(byteArrayOf(0x1B, 0x2A, 33, (width and 0xFF).toByte(), ((width shr 8) and 0xFF).toByte()))
            for (x in 0 until width) {
                for (k in 0 until 3) {
                    var slice = 0
                    for (b in 0 until 8) {
                        val y = top + k * 8 + b
                        // Rows past the bottom edge keep their bits at 0, so they print blank.
                        if (y < height && isDark(bitmap.getPixel(x, y))) {
                            slice = slice or (1 shl (7 - b))
                        }
                    }
                    // write(Int) keeps the low eight bits, and a slice never exceeds 255, so each
                    // slice is exactly one byte.
                    out.write(slice)
                }
            }
            // The line feed ends the stripe and advances the paper by the 24-dot spacing set
            // earlier.
            out.write(0x0A)
            top += 24
        }
        // ESC 2: default line spacing; ESC a 0: left again for the text after the image.
        out.write(byteArrayOf(0x1B, 0x32))
        out.write(byteArrayOf(0x1B, 0x61, 0x00))
        // A 100x50 image gives 929 bytes: 6 for setup, three stripes of 5 + 300 + 1, and 5 to
        // reset.
        return out.toByteArray()
    }

    /**
     * Transparent pixels count as paper; others print when their luminance is below the middle.
     */
    private fun isDark(pixel: Int): Boolean {
        // A pixel with alpha below 128 counts as paper, however dark its color is.
        if (Color.alpha(pixel) < 128) return false
        // Weighted gray: pure red gives 76 and prints, while pure green gives 149 and does not.
        val gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        return gray < 128
    }
}
