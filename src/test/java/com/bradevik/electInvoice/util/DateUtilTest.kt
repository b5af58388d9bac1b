/*
 * Checks DateUtil's conversions from millisecond or dash-formatted server dates to the 年月日 screen
 * format and back, plus compareYmd's range rule.
 */
package com.bradevik.electInvoice.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone

class DateUtilTest {
    @Test
    fun convertsBetweenServerAndScreenDates() {
        val zone = TimeZone.getDefault()
        // The zone is pinned only for the millisecond case, because an instant's calendar day
        // depends on the zone. The finally block restores it so other tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            assertEquals("2024年01月01日", DateUtil.timeStampToYMD("1704038400000"))
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals("2024年03月07日", DateUtil.timeStampToYMD("2024-03-07 08:30:00"))
        assertEquals("", DateUtil.timeStampToYMD(null))
        assertEquals("2024-03-07", DateUtil.nyrToYmd("2024年03月07日"))
        // Text that doesn't parse comes back unchanged instead of throwing.
        assertEquals("not a date", DateUtil.nyrToYmd("not a date"))
        assertEquals(listOf(2024, 2, 29), listOf(
            DateUtil.getYearFromDate("2024年02月29日"),
            DateUtil.getMonthFromDate("2024年02月29日"),
            DateUtil.getDayFromDate("2024年02月29日")))
    }

    @Test
    fun aRangeMayStartAndEndOnTheSameDayButNotEndBeforeItStarts() {
        assertTrue(DateUtil.compareYmd("2024年03月07日", "2024年03月07日"))
        assertTrue(DateUtil.compareYmd("2024年03月07日", "2025年01月01日"))
        assertFalse(DateUtil.compareYmd("2024年03月08日", "2024年03月07日"))
        // An empty start date makes the range invalid.
        assertFalse(DateUtil.compareYmd("", "2024年03月07日"))
    }
}
