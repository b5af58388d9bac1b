// Stand-in for zyyoona7 WheelView 1.x (com.zyyoona7.picker): year, month and day wheels side by side, up to a maximum date.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * The month wheel offers the months up to the maximum date's month in its year, and the day wheel
 * the days of the selected month (up to the maximum date's day in its month). Each change of the
 * shown date reaches the OnDateSelectedListener.
 */
public class DatePickerView extends LinearLayout {

    private final YearWheelView yearWv;
    private final MonthWheelView monthWv;
    private final DayWheelView dayWv;
    private final TextView[] labels;
    private Date maxDate;
    private boolean updating;
    private OnDateSelectedListener onDateSelectedListener;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        yearWv = new YearWheelView(context);
        monthWv = new MonthWheelView(context);
        dayWv = new DayWheelView(context);
        labels = new TextView[]{label(context, "年"), label(context, "月"), label(context, "日")};
        WheelView<?>[] wheels = {yearWv, monthWv, dayWv};
        for (int i = 0; i < wheels.length; i++) {
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(labels[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        yearWv.setOnItemSelectedListener((wheel, year, position) -> onWheelChanged());
        monthWv.setOnItemSelectedListener((wheel, month, position) -> onWheelChanged());
        dayWv.setOnItemSelectedListener((wheel, day, position) -> onWheelChanged());
        updateRanges();
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        return label;
    }

    public YearWheelView getYearWv() {
        return yearWv;
    }

    public MonthWheelView getMonthWv() {
        return monthWv;
    }

    public DayWheelView getDayWv() {
        return dayWv;
    }

    public float getTextSize() {
        return yearWv.getTextSize();
    }

    /** The text size of the wheels and labels, in pixels. */
    public void setTextSize(float textSize) {
        yearWv.setTextSize(textSize);
        monthWv.setTextSize(textSize);
        dayWv.setTextSize(textSize);
        for (TextView label : labels) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setShowLabel(boolean showLabel) {
        for (TextView label : labels) {
            label.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        }
    }

    public void setLineSpacing(float lineSpacing) {
        yearWv.setLineSpacing(lineSpacing);
        monthWv.setLineSpacing(lineSpacing);
        dayWv.setLineSpacing(lineSpacing);
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        updating = true;
        Calendar max = Calendar.getInstance();
        max.setTime(maxDate);
        yearWv.setMaxYear(max.get(Calendar.YEAR));
        updating = false;
        updateRanges();
    }

    public void setSelectedYear(int year, boolean isSmoothScroll) {
        yearWv.setSelectedYear(year, isSmoothScroll);
    }

    /** month is 1 to 12. */
    public void setSelectedMonth(int month, boolean isSmoothScroll) {
        monthWv.setSelectedMonth(month, isSmoothScroll);
    }

    public void setSelectedDay(int day, boolean isSmoothScroll) {
        dayWv.setSelectedDay(day, isSmoothScroll);
    }

    public int getSelectedYear() {
        return yearWv.getSelectedYear();
    }

    public int getSelectedMonth() {
        return monthWv.getSelectedMonth();
    }

    public int getSelectedDay() {
        return dayWv.getSelectedDay();
    }

    public Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
        return calendar.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    private void onWheelChanged() {
        if (updating) {
            return;
        }
        updateRanges();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, getSelectedYear(), getSelectedMonth(), getSelectedDay(),
                    getSelectedDate());
        }
    }

    /** Fits the month and day wheels to the selected year and month and to the maximum date. */
    private void updateRanges() {
        updating = true;
        int year = getSelectedYear();
        Calendar max = Calendar.getInstance();
        if (maxDate != null) {
            max.setTime(maxDate);
        }
        boolean maxYear = maxDate != null && year == max.get(Calendar.YEAR);
        monthWv.setMaxMonth(maxYear ? max.get(Calendar.MONTH) + 1 : 12);
        int month = getSelectedMonth();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxYear && month == max.get(Calendar.MONTH) + 1) {
            days = Math.min(days, max.get(Calendar.DAY_OF_MONTH));
        }
        dayWv.setMaxDay(days);
        updating = false;
    }
}
