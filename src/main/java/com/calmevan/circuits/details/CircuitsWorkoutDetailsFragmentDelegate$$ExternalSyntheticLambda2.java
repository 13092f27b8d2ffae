package com.calmevan.circuits.details;

import android.view.View;

import app.CircuitsWorkoutDetailsFragmentDelegate;

public final class CircuitsWorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final CircuitsWorkoutDetailsFragmentDelegate delegate;

    public CircuitsWorkoutDetailsFragmentDelegate$$ExternalSyntheticLambda2(CircuitsWorkoutDetailsFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowState is only read here and keeps its default of 0, so i2 is 19, flowCounter becomes
        // 19 and i3 is 1. The handler call is the last thing the method does.
        int i2 = flowState + 19;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsWorkoutDetailsFragmentDelegate.onSecondaryButtonClick(this.delegate, view);
        if (i3 == 0) {
            int i4 = 97 / 0;
        }
    }
}
