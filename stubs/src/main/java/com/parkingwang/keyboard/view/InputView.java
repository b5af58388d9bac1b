// Stand-in for the parkingwang vehicle keyboard (com.parkingwang:keyboard): the row of plate-number fields.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Eight fields: a province, a letter, five letters or digits, and an eighth one that only
 * new-energy plates fill. Seven filled fields complete a plate.
 */
public class InputView extends LinearLayout {

    public static final int FIELD_COUNT = 8;
    public static final int COMPLETED_LENGTH = 7;

    /** Hears which field is selected, so the keyboard can show the keys that fit it. */
    public interface OnFieldSelectedListener {
        void onFieldSelected(int index);
    }

    private final TextView[] fields = new TextView[FIELD_COUNT];
    private int selectedIndex = -1;
    private OnFieldSelectedListener fieldSelectedListener;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FIELD_COUNT; i++) {
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            field.setTypeface(Typeface.DEFAULT_BOLD);
            field.setBackgroundColor(0xFFF5F5F5);
            int index = i;
            field.setOnClickListener(v -> selectField(index));
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMarginEnd(i == FIELD_COUNT - 1 ? 0 : 4);
            addView(field, params);
            fields[i] = field;
        }
    }

    /** Selects the first field, as a tap on it would. */
    public void performFirstFieldView() {
        fields[0].performClick();
    }

    /** The plate typed so far: the filled fields from the first one on. */
    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (TextView field : fields) {
            if (field.getText().length() == 0) {
                break;
            }
            number.append(field.getText());
        }
        return number.toString();
    }

    public boolean isCompleted() {
        return getNumber().length() >= COMPLETED_LENGTH;
    }

    /** Selects a field; one past the last filled field is as far as the selection may go. */
    public void selectField(int index) {
        selectedIndex = Math.max(0, Math.min(index, Math.min(getNumber().length(), FIELD_COUNT - 1)));
        for (int i = 0; i < FIELD_COUNT; i++) {
            fields[i].setSelected(i == selectedIndex);
            fields[i].setBackgroundColor(i == selectedIndex ? 0xFFD6E4FF : 0xFFF5F5F5);
        }
        if (fieldSelectedListener != null) {
            fieldSelectedListener.onFieldSelected(selectedIndex);
        }
    }

    public void setOnFieldSelectedListener(OnFieldSelectedListener listener) {
        this.fieldSelectedListener = listener;
    }

    /** Puts a character into the selected field and moves to the next one. */
    public void input(String character) {
        if (selectedIndex < 0) {
            selectField(0);
        }
        fields[selectedIndex].setText(character);
        selectField(selectedIndex + 1);
    }

    /** Clears the selected field, or the one before it when it is empty. */
    public void deleteLast() {
        if (selectedIndex < 0) {
            selectField(getNumber().length());
        }
        int index = selectedIndex;
        if (fields[index].getText().length() == 0 && index > 0) {
            index--;
        }
        for (int i = index; i < FIELD_COUNT; i++) {
            fields[i].setText("");
        }
        selectField(index);
    }
}
