// Stand-in for TinyPinyin (com.github.promeg:tinypinyin): the pinyin converter's configuration of dictionaries.
package com.github.promeg.pinyinhelper;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {

    private static Config config = new Config();

    private Pinyin() {
    }

    /** Replaces the dictionaries in use; null clears them. */
    public static void init(Config config) {
        // Only stored here; TinyPinyin also builds its word lookup from these dictionaries on
        // init.
        Pinyin.config = config == null ? new Config() : config;
    }

    public static Config newConfig() {
        return new Config();
    }

    public static final class Config {

        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
