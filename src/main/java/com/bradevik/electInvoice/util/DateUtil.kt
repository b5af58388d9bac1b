/*
 * Converts between the server's date forms, the page's 年月日 text and Date objects. It always goes
 * through a new, strict SimpleDateFormat with Locale.CHINA. Every parse goes through parse, which
 * gives null on bad input, and each public method picks its own fallback: an empty string, the
 * original text, today's date or false.
 */
package com.bradevik.electInvoice.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期转换工具
 * 页面显示 "yyyy年MM月dd日", 接口提交 "yyyy-MM-dd"
 */
object DateUtil {

    private const val PATTERN_NYR = "yyyy年MM月dd日"
    private const val PATTERN_YMD = "yyyy-MM-dd"

    /**
     * 服务端的日期转成 "yyyy年MM月dd日"
     * 接受毫秒时间戳(如 "1704067200000"), 或以 "yyyy-MM-dd" 开头的日期(如 "2024-01-01 00:00:00")
     * 空值或无法识别时返回空串
     */
    fun timeStampToYMD(time: String?): String {
        if (time.isNullOrBlank()) return ""
        val value = time.trim()
        val date: Date? = if (value.all { it.isDigit() }) {
            Date(value.toLong())
        } else {
            // Only the first ten characters, the pattern's length, are parsed, so a time part
            // after the date is ignored.
            parse(value.take(PATTERN_YMD.length), PATTERN_YMD)
        }
        // Formatting uses the device's default time zone, so a timestamp near midnight can fall on
        // a different day in another zone.
        return date?.let { format(it, PATTERN_NYR) } ?: ""
    }

    /**
     * "yyyy年MM月dd日" 转成 "yyyy-MM-dd", 例如 "2024年03月07日" -> "2024-03-07"
     * 无法识别时原样返回
     */
    fun nyrToYmd(nyr: String): String {
        val date = parse(nyr.trim(), PATTERN_NYR) ?: return nyr
        return format(date, PATTERN_YMD)
    }

    /**
     * 日期转成 "yyyy年MM月dd日"
     */
    fun dateToYMD(date: Date): String = format(date, PATTERN_NYR)

    /**
     * 取 "yyyy年MM月dd日" 中的年, 无法识别时取今天
     */
    fun getYearFromDate(nyr: String): Int = calendarOf(nyr).get(Calendar.YEAR)

    /**
     * 取 "yyyy年MM月dd日" 中的月(1-12), 无法识别时取今天
     */
    fun getMonthFromDate(nyr: String): Int = calendarOf(nyr).get(Calendar.MONTH) + 1

    /**
     * 取 "yyyy年MM月dd日" 中的日, 无法识别时取今天
     */
    fun getDayFromDate(nyr: String): Int = calendarOf(nyr).get(Calendar.DAY_OF_MONTH)

    /**
     * 比较两个 "yyyy年MM月dd日" 日期, 开始日期不晚于结束日期时返回true(同一天也为true)
     * 任一日期无法识别时返回false
     */
    fun compareYmd(startDate: String, endDate: String): Boolean {
        val start = parse(startDate.trim(), PATTERN_NYR) ?: return false
        val end = parse(endDate.trim(), PATTERN_NYR) ?: return false
        // Equal dates are not "after", so the same day on both sides gives true.
        return !start.after(end)
    }

    private fun calendarOf(nyr: String): Calendar {
        val calendar = Calendar.getInstance()
        // A failed parse leaves the calendar at the current time, which is where the "today"
        // fallback comes from.
        parse(nyr.trim(), PATTERN_NYR)?.let { calendar.time = it }
        return calendar
    }

    // SimpleDateFormat is not thread safe, so a new one is made for every call.
    private fun parse(text: String, pattern: String): Date? {
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        // Strict parsing rejects "2024年02月30日" instead of rolling it over to March 1, so the
        // callers see null.
        sdf.isLenient = false
        return try {
            sdf.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
