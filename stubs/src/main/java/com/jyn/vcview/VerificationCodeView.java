// Stand-in for VerificationCodeView (com.jyn.vcview): digit boxes over one EditText that report the typed code.
package com.jyn.vcview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One transparent EditText takes the typing and the boxes under it show one digit each. The box
 * count is the layout's vcv_et_number attribute, 6 when it is not given.
 */
public class VerificationCodeView extends FrameLayout {

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private final TextView[] boxes;
    private final EditText editText;
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int number = 6;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("vcv_et_number".equals(attrs.getAttributeName(i))) {
                    number = attrs.getAttributeIntValue(i, number);
                }
            }
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[number];
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(0xFFF0F0F0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMarginEnd(i == number - 1 ? 0 : (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics()));
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** The EditText that takes the typed digits. */
    public EditText getEditText() {
        return editText;
    }

    private void onCodeChanged(String content) {
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < content.length() ? content.substring(i, i + 1) : "");
        }
        if (onCodeFinishListener == null) {
            return;
        }
        onCodeFinishListener.onTextChange(this, content);
        if (content.length() == boxes.length) {
            onCodeFinishListener.onComplete(this, content);
        }
    }
}
