/*
 * Adapts a TouchSequenceDetector to View.OnTouchListener: each touch on the view goes, with the
 * stored detector, to the static TouchSequenceDetector.onTouch, and that call's result is returned
 * as-is.
 */
package com.calmevan.language.util;

import android.view.MotionEvent;
import android.view.View;

import shared.TouchSequenceDetector;

public final class FastInputEventSequenceDetector$$ExternalSyntheticLambda0 implements View.OnTouchListener {
    // Counters for the opaque branch checks below.
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * Public and not final, so it is assigned from outside; whichever detector is held when a
     * touch arrives is the one passed on.
     */
    public TouchSequenceDetector detector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = 2 % 2;
        int i2 = (branchSeed + 21) % 128;
        branchState = i2;
        boolean onTouch = TouchSequenceDetector.onTouch(this.detector, view, motionEvent);
        int i3 = (branchSeed + 17) % 128;
        branchState = i3;
        return onTouch;
    }
}
