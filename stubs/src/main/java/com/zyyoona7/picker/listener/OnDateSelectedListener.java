// Stand-in for zyyoona7 WheelView 1.x (com.zyyoona7.picker.listener): hears the date a DatePickerView shows.
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.DatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {

    /** month is 1 to 12. */
    void onDateSelected(DatePickerView datePickerView, int year, int month, int day, Date date);
}
