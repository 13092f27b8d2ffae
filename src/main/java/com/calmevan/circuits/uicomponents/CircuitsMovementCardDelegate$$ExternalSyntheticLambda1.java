package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.circuits.dto.CircuitsMovementUiData;

import kotlin.jvm.functions.Function3;

import app.CircuitsMovementCardDelegate;
import app.CircuitsMovementCardHolder;

public final class CircuitsMovementCardDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final CircuitsMovementCardDelegate delegate;
    public final CircuitsMovementUiData data;
    public final Function3 listener;
    public final CircuitsMovementCardHolder holder;

    public CircuitsMovementCardDelegate$$ExternalSyntheticLambda1(CircuitsMovementCardDelegate delegate, CircuitsMovementUiData data, Function3 listener, CircuitsMovementCardHolder holder) {
        this.delegate = delegate;
        this.data = data;
        this.listener = listener;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowCounter is never written in this class, so i2 is 1 + 95 = 96 and i3 is 0. The method
        // ends right after the handler.
        int i2 = flowCounter + 95;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementCardDelegate.dispatchMovementPlay(this.delegate, this.data, this.listener, this.holder, view);
        if (i3 != 0) {
            int i4 = 71 / 0;
        }
    }
}
