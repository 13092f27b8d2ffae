package com.calmevan.circuits.education;

import android.view.View;

import app.CircuitsEducationModalFragmentDelegate;

public final class CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowCounter = 1;
    private static int flowState;
    public final CircuitsEducationModalFragmentDelegate delegate;

    public CircuitsEducationModalFragmentDelegate$$ExternalSyntheticLambda1(CircuitsEducationModalFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // The counters chain through each other modulo 128. From flowState 0, one click sets
        // flowCounter to 63 and flowState to 156 % 128 = 28, and the handler call does not depend
        // on either.
        int i2 = flowState + 63;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsEducationModalFragmentDelegate.onAnnouncementTapped(this.delegate, view);
        int i4 = flowCounter + 93;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }
}
