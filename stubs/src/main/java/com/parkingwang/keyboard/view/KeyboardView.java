// Stand-in for the parkingwang vehicle keyboard (com.parkingwang:keyboard): the key grid, which offers the keys that fit the selected field.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each key is a Button whose text and tag are the character it types; the delete key is tagged
 * "delete" and the confirm key "ok".
 */
public class KeyboardView extends LinearLayout {

    public static final String KEY_DELETE = "delete";
    public static final String KEY_OK = "ok";

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /** Plates use no I and no O. */
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final int KEYS_PER_ROW = 10;

    /** Hears a pressed key: a character, KEY_DELETE or KEY_OK. */
    public interface OnKeyListener {
        void onKey(String key);
    }

    private OnKeyListener keyListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD2D5DB);
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.keyListener = listener;
    }

    /** Lays out the keys for a field: provinces first, then a letter, then letters and digits. */
    public void showKeysFor(int fieldIndex) {
        removeAllViews();
        String characters = fieldIndex == 0 ? PROVINCES : fieldIndex == 1 ? LETTERS : DIGITS + LETTERS;
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < characters.length(); i++) {
            keys.add(characters.substring(i, i + 1));
        }
        keys.add(KEY_DELETE);
        keys.add(KEY_OK);
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            String key = keys.get(i);
            Button button = new Button(getContext());
            button.setText(KEY_DELETE.equals(key) ? "删除" : KEY_OK.equals(key) ? "确定" : key);
            button.setTag(key);
            button.setAllCaps(false);
            button.setOnClickListener(v -> {
                if (keyListener != null) {
                    keyListener.onKey(key);
                }
            });
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
