// Stand-in for TinyPinyin (com.github.promeg:tinypinyin): a dictionary of words whose pinyin Pinyin looks up.
package com.github.promeg.pinyinhelper;

public interface PinyinDict {

    /** The pinyin of each character of the word, upper case, or null when the word is unknown. */
    String[] toPinyin(String word);
}
