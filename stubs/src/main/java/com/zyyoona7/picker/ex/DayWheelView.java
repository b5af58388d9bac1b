// Stand-in for zyyoona7 WheelView 1.x (com.zyyoona7.picker.ex): the wheel of the days of one month.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Keeps the day last asked for, and shows it again when a shorter month had cut it off. */
public class DayWheelView extends WheelView<Integer> {

    private int wantedDay;

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wantedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        setMaxDay(31);
    }

    public void setMaxDay(int maxDay) {
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= maxDay; day++) {
            days.add(day);
        }
        setData(days);
        setSelectedItemPosition(Math.min(wantedDay, maxDay) - 1, false);
    }

    public int getSelectedDay() {
        return getSelectedItemData();
    }

    public void setSelectedDay(int day, boolean isSmoothScroll) {
        wantedDay = day;
        setSelectedItemPosition(day - 1, isSmoothScroll);
    }
}
