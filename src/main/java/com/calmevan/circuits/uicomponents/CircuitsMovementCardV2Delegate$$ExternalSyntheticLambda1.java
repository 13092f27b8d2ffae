package com.calmevan.circuits.uicomponents;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.CircuitsMovementCardV2Delegate;

public final class CircuitsMovementCardV2Delegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowCounter = 1;
    private static int flowState;
    public final Function1 listener;
    public final CircuitsMovementCardV2Delegate delegate;

    public CircuitsMovementCardV2Delegate$$ExternalSyntheticLambda1(Function1 listener, CircuitsMovementCardV2Delegate delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From flowState 0, one click sets flowCounter to 47 and flowState to 144 % 128 = 16.
        // Nothing branches on either value.
        int i2 = flowState + 47;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementCardV2Delegate.onRootClick(this.listener, this.delegate, view);
        int i4 = flowCounter + 97;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }
}
