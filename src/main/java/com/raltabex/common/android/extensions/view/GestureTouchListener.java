/*
 * Passes each touch event, the touched view and the stored gesture detector to a static handler,
 * returning its consumed flag.
 */
package com.raltabex.common.android.extensions.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import internal.ViewExtensionHandlers;

public final class GestureTouchListener implements View.OnTouchListener {

    /**
     * Read on every touch, not captured once.
     */
    public GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = ViewExtensionHandlers.onGestureTouch(gestureDetector, view, motionEvent);
        return handled;
    }
}
