package com.calmevan.circuits.details.workoutplan;

import android.view.View;

import app.CircuitsWorkoutDetailsWorkoutPlanDelegate;

public final class CircuitsWorkoutDetailsWorkoutPlanDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final CircuitsWorkoutDetailsWorkoutPlanDelegate delegate;

    public CircuitsWorkoutDetailsWorkoutPlanDelegate$$ExternalSyntheticLambda0(CircuitsWorkoutDetailsWorkoutPlanDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowState + 49;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsWorkoutDetailsWorkoutPlanDelegate.onLearnMoreClicked(this.delegate, view);
        // Each click adds 49 and then 9, so flowState moves by 58 modulo 128 and stays even from
        // its start at 0. The first click gives flowCounter 49 and i4 58, so the parity test on i4
        // is false.
        int i4 = flowCounter + 9;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 62 / 0;
        }
    }
}
