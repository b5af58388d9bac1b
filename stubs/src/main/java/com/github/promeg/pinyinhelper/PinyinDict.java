// Stand-in for TinyPinyin (com.github.promeg:tinypinyin): a dictionary that Pinyin is configured with.
package com.github.promeg.pinyinhelper;

/**
 * Empty here, unlike TinyPinyin's PinyinDict, which declares words() and toPinyin(String).
 */
public interface PinyinDict {
}
