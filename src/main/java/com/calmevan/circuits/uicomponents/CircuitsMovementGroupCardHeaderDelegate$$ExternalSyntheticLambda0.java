package com.calmevan.circuits.uicomponents;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.CircuitsMovementGroupCardHeaderDelegate;

public final class CircuitsMovementGroupCardHeaderDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final Function0 action;

    public CircuitsMovementGroupCardHeaderDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = flowCounter + 41;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementGroupCardHeaderDelegate.dispatch(new Object[]{this.action, view}, -1078425699, 1078425700, (int) System.currentTimeMillis());
        // flowCounter starts odd and stays odd, which makes flowState even and i4 odd, so the
        // parity test is false. The first click gives i2 42, i4 159 and flowCounter 31.
        int i4 = flowState + 117;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 92 / 0;
        }
    }
}
