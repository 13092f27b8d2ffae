/*
 * Sends each touch event, with the touched view and the stored tap-pattern controller, to that
 * class's static handler and returns its consumed result.
 */
package com.raltabex.common.android.tools;

import android.view.MotionEvent;
import android.view.View;

import internal.TapPatternController;

public final class TapPatternTouchListener implements View.OnTouchListener {

    public TapPatternController cursor;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = TapPatternController.handleTouch(cursor, view, motionEvent);
        return handled;
    }
}
