/*
 * Hides or toggles the soft keyboard through the InputMethodManager taken from the application
 * that Utils holds. hideSoftInput asks the manager to hide the keyboard for the view's window and
 * passes a ResultReceiver; when the reported result says the keyboard is still or newly shown, it
 * calls toggleSoftInput to flip it.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private static int keyboardState;

    /**
     * Throwing here blocks instantiation even through reflection; all members are static.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Hide the soft input.
     *
     * @param view The view.
     */
    public static void hideSoftInput(final View view) {
        InputMethodManager imm = (InputMethodManager) Utils.getApp()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing service makes the call do nothing; view must be non-null because its window
        // token is read.
        if (imm == null) return;
        imm.hideSoftInputFromWindow(
                view.getWindowToken(),
                0,
                new ResultReceiver(new Handler()) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN
                                || resultCode == InputMethodManager.RESULT_SHOWN) {
                            toggleSoftInput();
                        }
                    }
                }
        );
    }

    /**
     * Toggle the soft input display or not.
     * <p>Don't care about the initial state of the soft input is shown.</p>
     *
     */
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) Utils.getApp()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Switches the keyboard between shown and hidden; SHOW_FORCED is the flag used when it
        // gets shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
