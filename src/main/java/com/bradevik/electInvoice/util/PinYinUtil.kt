/*
 * Turns Chinese names into uppercase pinyin initials through pinyin4j, and picks the last two
 * characters of a name for avatar text.
 */
package com.bradevik.electInvoice.util

import java.util.Locale

import net.sourceforge.pinyin4j.PinyinHelper

object PinYinUtil {

    fun getPinYinStart(name: String): String {
        var pinyinStart: String = ""
        for (element in name) {
            val charPinyin = PinyinHelper.toHanyuPinyinStringArray(element)
            pinyinStart += if (charPinyin != null) {
                // Uses the first letter of the first reading only. Characters with no pinyin pass
                // through unchanged, so "张A" gives "ZA".
                charPinyin[0].toCharArray()[0]
            } else {
                element
            }
        }
        return pinyinStart.uppercase(Locale.getDefault())
    }

    /**
     * 用于生成头像展示的文字
     */
    fun getAvatarText(name: String): String {
        var avatarText = name.trim()
        if (avatarText.length >= 2) {
            // For example, " 王小明 " becomes "小明". Shorter names are returned whole after trimming,
            // and an empty name stays empty.
            avatarText = avatarText.substring(avatarText.length - 2, avatarText.length)
        }
        return avatarText
    }
}
