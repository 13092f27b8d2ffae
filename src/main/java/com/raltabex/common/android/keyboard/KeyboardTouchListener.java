/*
 * Sends each touch event, with the touched view and the stored keyboard controller, to the
 * controller's static touch handler and returns its consumed result.
 */
package com.raltabex.common.android.keyboard;

import android.view.MotionEvent;
import android.view.View;

import internal.KeyboardController;

public final class KeyboardTouchListener implements View.OnTouchListener {

    public KeyboardController handler;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = KeyboardController.handleTouch(handler, view, motionEvent);
        return handled;
    }
}
