package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.circuits.dto.CircuitsMovementUiData;

import kotlin.jvm.functions.Function3;

import app.CircuitsMovementCardDelegate;
import app.CircuitsMovementCardHolder;

public final class CircuitsMovementCardDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowCounter = 1;
    private static int flowState;
    public final CircuitsMovementCardDelegate delegate;
    public final CircuitsMovementUiData data;
    public final Function3 listener;
    public final CircuitsMovementCardHolder holder;

    public CircuitsMovementCardDelegate$$ExternalSyntheticLambda0(CircuitsMovementCardDelegate delegate, CircuitsMovementUiData data, Function3 listener, CircuitsMovementCardHolder holder) {
        this.delegate = delegate;
        this.data = data;
        this.listener = listener;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowCounter is only read here and stays 1, so i2 is 38 and i3 is 0. The second call site
        // is therefore the one that runs.
        int i2 = flowCounter + 37;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        if (i3 != 0) {
            CircuitsMovementCardDelegate.dispatchMovementSelect(this.delegate, this.data, this.listener, this.holder, view);
            throw null;
        }
        CircuitsMovementCardDelegate.dispatchMovementSelect(this.delegate, this.data, this.listener, this.holder, view);
    }
}
