package com.calmevan.circuits.uicomponents;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.CircuitsMovementGroupCardHeaderDelegate;

public final class CircuitsMovementGroupCardHeaderDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final Function0 action;

    public CircuitsMovementGroupCardHeaderDelegate$$ExternalSyntheticLambda1(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // From flowState 0, one click sets flowCounter to 7 and flowState to 82. The handler call
        // reads neither value.
        int i2 = flowState + 7;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementGroupCardHeaderDelegate.onClickPrimary(this.action, view);
        int i4 = flowCounter + 75;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }
}
