/*
 * Kotlin helpers for KLogger: kLogger gives any class a tag object, and jsonPrint optionally
 * re-indents text and writes it at debug level under loggerTag.
 */
package com.bradevik.electInvoice.util

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 为非KLogger的类(如object)生成一个以clazz类名为TAG的日志对象
 */
fun kLogger(clazz: Class<*>): KLogger = object : KLogger {
    // The override is needed because the default would take the simple name of this anonymous
    // object, which is empty.
    override fun getLoggerTag(): String = clazz.simpleName
}

/**
 * 打印日志, format为true且内容是JSON时缩进输出
 */
inline fun KLogger.jsonPrint(format: Boolean, message: () -> String) {
    // message() runs even when format is false. Because the function is inline, the lambda is not
    // allocated.
    val text = message()
    // Only text that starts like a JSON object or array is re-indented; anything else, such as
    // the "--> GET" lines of the HTTP log, is printed as it is.
    val output = if (format) {
        try {
            when {
                // {"a":1} is printed over three lines with two-space indents. Text that starts
                // with "{" but is not valid JSON falls to the catch and prints unchanged.
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> text
            }
        } catch (e: JSONException) {
            text
        }
    } else {
        text
    }
    Log.d(loggerTag, output)
}
