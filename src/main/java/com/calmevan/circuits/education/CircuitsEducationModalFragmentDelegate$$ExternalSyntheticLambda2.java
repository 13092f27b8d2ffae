package com.calmevan.circuits.education;

import android.view.View;

import app.CircuitsEducationModalFragmentDelegate;

public final class CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final CircuitsEducationModalFragmentDelegate delegate;

    public CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda2(CircuitsEducationModalFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowState is never written in this class and stays 0, so i2 is 25 and i3 is 1. The
        // method returns as soon as the handler is done.
        int i2 = flowState + 25;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsEducationModalFragmentDelegate.onCloseTapped(this.delegate, view);
        if (i3 == 0) {
            int i4 = 66 / 0;
        }
    }
}
