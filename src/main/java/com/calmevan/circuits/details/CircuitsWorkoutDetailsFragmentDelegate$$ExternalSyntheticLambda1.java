package com.calmevan.circuits.details;

import android.view.View;

import app.CircuitsWorkoutDetailsFragmentDelegate;

public final class CircuitsWorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final CircuitsWorkoutDetailsFragmentDelegate delegate;

    public CircuitsWorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda1(CircuitsWorkoutDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowCounter is never assigned in this class and stays 1, so i2 is 42 and i3 is 0. The
        // method then returns right after the handler.
        int i2 = flowCounter + 41;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        CircuitsWorkoutDetailsFragmentDelegate.onPrimaryButtonClick(this.delegate, view);
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
