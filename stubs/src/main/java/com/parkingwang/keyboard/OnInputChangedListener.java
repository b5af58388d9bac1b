// Stand-in for the parkingwang vehicle keyboard (com.parkingwang:keyboard): hears the plate number as it is typed.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
