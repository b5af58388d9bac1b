// Stand-in for zyyoona7 WheelView 1.x (com.zyyoona7.picker.ex): the wheel of months, 1 to 12.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Keeps the month last asked for, and shows it again when a shorter range had cut it off. */
public class MonthWheelView extends WheelView<Integer> {

    private int wantedMonth;

    public MonthWheelView(Context context) {
        this(context, null);
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wantedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        setMaxMonth(12);
    }

    public void setMaxMonth(int maxMonth) {
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= maxMonth; month++) {
            months.add(month);
        }
        setData(months);
        setSelectedItemPosition(Math.min(wantedMonth, maxMonth) - 1, false);
    }

    public int getSelectedMonth() {
        return getSelectedItemData();
    }

    public void setSelectedMonth(int month, boolean isSmoothScroll) {
        wantedMonth = month;
        setSelectedItemPosition(month - 1, isSmoothScroll);
    }
}
