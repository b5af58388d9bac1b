// Stand-in for TinyPinyin's city lexicon (com.github.promeg:tinypinyin-lexicons-android-cncity): city-name pinyin, looked up with the served pinyin4j.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

public final class CnCityDict implements PinyinDict {

    private static CnCityDict instance;

    private CnCityDict() {
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    /** Each character's first reading from pinyin4j, without tone; null when one has none. */
    @Override
    public String[] toPinyin(String word) {
        String[] result = new String[word.length()];
        for (int i = 0; i < word.length(); i++) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(word.charAt(i));
            if (readings == null || readings.length == 0) {
                return null;
            }
            result[i] = readings[0].replaceAll("[0-9]", "").replace("u:", "v").toUpperCase(Locale.ROOT);
        }
        return result;
    }
}
