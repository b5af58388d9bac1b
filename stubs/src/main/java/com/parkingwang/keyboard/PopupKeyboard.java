// Stand-in for the parkingwang vehicle keyboard (com.parkingwang:keyboard): the keyboard that pops up at the bottom of a window for an InputView.
package com.parkingwang.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;

public class PopupKeyboard {

    private final KeyboardView keyboardView;
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context);
    }

    /**
     * Links the keyboard to the input view; selecting one of its fields shows the keyboard at the
     * bottom of the dialog's window.
     */
    public PopupKeyboard attach(InputView inputView, Dialog dialog) {
        controller = new KeyboardInputController(inputView);
        keyboardView.setOnKeyListener(key -> {
            if (KeyboardView.KEY_DELETE.equals(key)) {
                controller.onDelete();
            } else if (KeyboardView.KEY_OK.equals(key)) {
                controller.onConfirm();
            } else {
                controller.onKey(key);
            }
        });
        inputView.setOnFieldSelectedListener(index -> {
            keyboardView.showKeysFor(index);
            show(dialog.getWindow());
        });
        return this;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    private void show(Window window) {
        if (keyboardView.getParent() == null) {
            ((ViewGroup) window.getDecorView()).addView(keyboardView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /** Takes the keyboard off the window. */
    public void dismiss(Window window) {
        ((ViewGroup) window.getDecorView()).removeView(keyboardView);
    }
}
