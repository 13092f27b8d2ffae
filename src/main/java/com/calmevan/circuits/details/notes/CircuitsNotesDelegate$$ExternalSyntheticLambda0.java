package com.calmevan.circuits.details.notes;

import android.view.View;

import app.CircuitsNotesDelegate;

public final class CircuitsNotesDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final CircuitsNotesDelegate delegate;

    public CircuitsNotesDelegate$$ExternalSyntheticLambda0(CircuitsNotesDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // The two counters feed each other modulo 128. Starting from flowCounter 1, one click sets
        // flowState to 22 and flowCounter to 147 % 128 = 19, and no branch reads them.
        int i2 = flowCounter + 21;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        CircuitsNotesDelegate.onExpandClick(this.delegate, view);
        int i4 = flowState + 125;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
