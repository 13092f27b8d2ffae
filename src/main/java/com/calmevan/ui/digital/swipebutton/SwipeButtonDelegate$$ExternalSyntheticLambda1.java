/*
 * Adapts a SwipeButtonDelegate to View.OnTouchListener: each touch is forwarded to the static
 * SwipeButtonDelegate.handleTouch with the stored delegate, view and event, and its result is
 * returned as the listener's answer to whether the event was consumed.
 */
package com.calmevan.ui.digital.swipebutton;

import android.view.MotionEvent;
import android.view.View;

import app.SwipeButtonDelegate;

public final class SwipeButtonDelegate$$ExternalSyntheticLambda1 implements View.OnTouchListener {
    // Opaque-predicate counters that steer the branches in onTouch.
    private static int flowState;
    private static int flowCounter = 1;
    public final SwipeButtonDelegate f$0;

    public SwipeButtonDelegate$$ExternalSyntheticLambda1(SwipeButtonDelegate listener) {
        this.f$0 = listener;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // flowState is only read in this class, so it stays 0 and step is always 85; 85 is odd, so
        // the first branch is the one that returns.
        int step = flowState + 85;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return SwipeButtonDelegate.handleTouch(this.f$0, view, motionEvent);
        }
        boolean handled = SwipeButtonDelegate.handleTouch(this.f$0, view, motionEvent);
        ((Object) null).hashCode();
        return handled;
    }
}
