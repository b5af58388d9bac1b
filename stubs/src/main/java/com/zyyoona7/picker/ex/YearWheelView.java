// Stand-in for zyyoona7 WheelView 1.x (com.zyyoona7.picker.ex): the wheel of years.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearWheelView extends WheelView<Integer> {

    private int startYear = 1900;
    private int endYear = 2100;

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears(Calendar.getInstance().get(Calendar.YEAR));
    }

    /** The last year offered; the selection keeps its year while that stays offered. */
    public void setMaxYear(int maxYear) {
        int selected = getSelectedYear();
        endYear = Math.max(startYear, maxYear);
        updateYears(selected);
    }

    public int getSelectedYear() {
        return getSelectedItemData();
    }

    public void setSelectedYear(int year, boolean isSmoothScroll) {
        setSelectedItemPosition(year - startYear, isSmoothScroll);
    }

    private void updateYears(int selected) {
        List<Integer> years = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            years.add(year);
        }
        setData(years);
        setSelectedItemPosition(Math.min(selected, endYear) - startYear, false);
    }
}
