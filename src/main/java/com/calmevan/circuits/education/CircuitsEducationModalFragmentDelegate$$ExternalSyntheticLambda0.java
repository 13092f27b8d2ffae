package com.calmevan.circuits.education;

import android.view.View;

import app.CircuitsEducationModalFragmentDelegate;

public final class CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final CircuitsEducationModalFragmentDelegate delegate;

    public CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda0(CircuitsEducationModalFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Each click adds 61 and then 75, so flowState moves by 136 mod 128, which is 8, and stays
        // a multiple of 8. That keeps i2 odd, so the else path runs. For example, the first click
        // gives i2 61, flowCounter 61, i4 136 and flowState 8.
        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            CircuitsEducationModalFragmentDelegate.onDoneTapped(this.delegate, view);
            int i3 = 75 / 0;
        } else {
            CircuitsEducationModalFragmentDelegate.onDoneTapped(this.delegate, view);
        }
        int i4 = flowCounter + 75;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 17 / 0;
        }
    }
}
