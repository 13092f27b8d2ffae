/*
 * Forwards each click to CircuitsWorkoutDetailsFragmentDelegate.dispatch. It packs the captured
 * delegate and the clicked view into an Object array and passes it with two fixed int arguments
 * and the current time.
 */
package com.calmevan.circuits.details;

import android.view.View;

import app.CircuitsWorkoutDetailsFragmentDelegate;

public final class CircuitsWorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowCounter = 1;
    private static int flowState;
    public final CircuitsWorkoutDetailsFragmentDelegate delegate;

    public CircuitsWorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda0(CircuitsWorkoutDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowState + 53;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // The long millisecond clock is cast to int, which keeps only its low 32 bits, so this
        // last argument can be negative.
        CircuitsWorkoutDetailsFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -1214744998, 1214745005, (int) System.currentTimeMillis());
        int i4 = flowState + 125;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
