package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.circuits.dto.CircuitsMovementUiData;

import kotlin.jvm.functions.Function2;

import app.CircuitsMovementCardV2Delegate;

public final class CircuitsMovementCardV2Delegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowCounter = 1;
    private static int flowState;
    public final CircuitsMovementCardV2Delegate delegate;
    public final CircuitsMovementUiData data;
    public final Function2 listener;

    public CircuitsMovementCardV2Delegate$$ExternalSyntheticLambda0(CircuitsMovementCardV2Delegate delegate, CircuitsMovementUiData data, Function2 listener) {
        this.delegate = delegate;
        this.data = data;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowState is never written in this class, so every click sets flowCounter to 11 and then
        // to 83.
        int i2 = flowState + 11;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementCardV2Delegate.onCardClick(this.delegate, this.data, this.listener, view);
        int i4 = flowState + 83;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
