package com.calmevan.circuits.uicomponents;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.CircuitsMovementGroupCardHeaderDelegate;

public final class CircuitsMovementGroupCardHeaderDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowCounter = 1;
    private static int flowState;
    public final Function0 action;

    public CircuitsMovementGroupCardHeaderDelegate$$ExternalSyntheticLambda2(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowState is never written in this class and stays 0, so i2 is 75 and i3 is 1. The
        // method returns once the handler is done.
        int i2 = flowState + 75;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementGroupCardHeaderDelegate.onClickSecondary(this.action, view);
        if (i3 == 0) {
            int i4 = 77 / 0;
        }
    }
}
