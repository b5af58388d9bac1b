/*
 * Converts pixel sizes to dp with the display density of the context's resources, rounding to the
 * nearest whole dp.
 */
package com.bradevik.electInvoice.util

import android.content.Context

/**
 * 尺寸换算工具
 */
object DimensionUtil {

    /**
     * px 转 dp, 四舍五入; 例如密度为3时 72px -> 24dp
     */
    fun px2dip(context: Context, px: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (px / scale + 0.5f).toInt()
    }
}
