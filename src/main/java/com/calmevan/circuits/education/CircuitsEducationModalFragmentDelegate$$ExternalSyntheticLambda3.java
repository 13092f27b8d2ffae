package com.calmevan.circuits.education;

import android.view.View;

import app.CircuitsEducationModalFragmentDelegate;

public final class CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowCounter = 1;
    private static int flowState;
    public final CircuitsEducationModalFragmentDelegate delegate;

    public CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda3(CircuitsEducationModalFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowCounter starts at 1 and each click moves it by 106 modulo 128, so it stays odd. That
        // makes i2 even, so the lower call runs. The first click gives i2 10, flowState 10 and
        // flowCounter 107.
        int i2 = flowCounter + 9;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            CircuitsEducationModalFragmentDelegate.onBrowseTapped(this.delegate, view);
            throw null;
        }
        CircuitsEducationModalFragmentDelegate.onBrowseTapped(this.delegate, view);
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
