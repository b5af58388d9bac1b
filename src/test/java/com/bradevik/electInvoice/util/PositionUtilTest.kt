/*
 * Checks Wgs84_To_Gcj02, which takes longitude then latitude. A Beijing point shifts by about
 * 0.006 degrees in longitude and 0.0014 in latitude, while a point outside China comes back
 * unchanged.
 */
package com.bradevik.electInvoice.util

import org.junit.Assert.assertEquals
import org.junit.Test

class PositionUtilTest {
    @Test
    fun shiftsChineseGpsCoordinatesAndLeavesOthers() {
        val beijing = PositionUtil.Wgs84_To_Gcj02(116.404, 39.915)
        assertEquals(39.91640428150164, beijing.latitude, 1e-7)
        assertEquals(116.41024449916938, beijing.longitude, 1e-7)

        val paris = PositionUtil.Wgs84_To_Gcj02(2.35, 48.85)
        assertEquals(48.85, paris.latitude, 0.0)
        assertEquals(2.35, paris.longitude, 0.0)
    }
}
