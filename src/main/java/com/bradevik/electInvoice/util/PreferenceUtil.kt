/*
 * Reads and writes strings in private SharedPreferences files by name; saveString uses apply,
 * which updates memory at once, so a following getString sees the value.
 */
package com.bradevik.electInvoice.util

import android.content.Context

/**
 * 在名为spName的SharedPreferences中保存字符串
 */
fun saveString(context: Context, spName: String, key: String, value: String) {
    context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
}

/**
 * 读取名为spName的SharedPreferences中的字符串, 没有时返回空串
 */
fun getString(context: Context, spName: String, key: String): String {
    return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, "") ?: ""
}
