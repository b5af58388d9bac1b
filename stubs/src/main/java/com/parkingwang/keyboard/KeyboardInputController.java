// Stand-in for the parkingwang vehicle keyboard (com.parkingwang:keyboard): links the keyboard's keys to an InputView.
package com.parkingwang.keyboard;

import android.util.Log;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {

    private static final String TAG = "KeyboardInputController";

    private final InputView inputView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private boolean debugEnabled;

    KeyboardInputController(InputView inputView) {
        this.inputView = inputView;
    }

    public KeyboardInputController setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    void onKey(String character) {
        inputView.input(character);
        String number = inputView.getNumber();
        notifyChanged(number);
        if (number.length() == InputView.FIELD_COUNT) {
            notifyCompleted(number, true);
        }
    }

    void onDelete() {
        inputView.deleteLast();
        notifyChanged(inputView.getNumber());
    }

    void onConfirm() {
        if (inputView.isCompleted()) {
            notifyCompleted(inputView.getNumber(), false);
        }
    }

    private void notifyChanged(String number) {
        boolean completed = inputView.isCompleted();
        if (debugEnabled) {
            Log.d(TAG, "changed: " + number + ", completed: " + completed);
        }
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
    }

    private void notifyCompleted(String number, boolean auto) {
        if (debugEnabled) {
            Log.d(TAG, "completed: " + number + ", auto: " + auto);
        }
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCompleted(number, auto);
        }
    }
}
