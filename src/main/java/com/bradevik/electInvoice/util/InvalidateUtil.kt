/*
 * Input checks. isChinese requires every character to lie in U+4E00 to U+9FA5, so digits, spaces
 * and punctuation fail.
 */
package com.bradevik.electInvoice.util

/**
 * 输入校验工具
 */
object InvalidateUtil {

    private val CHINESE = Regex("^[\\u4e00-\\u9fa5]+$")

    /**
     * 是否全部由汉字组成, 空串返回false; 例如 "某某公司" 为true, "某某公司A" 为false
     */
    fun isChinese(text: String): Boolean = CHINESE.matches(text)
}
