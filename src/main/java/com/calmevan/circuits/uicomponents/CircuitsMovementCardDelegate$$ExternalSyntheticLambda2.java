package com.calmevan.circuits.uicomponents;

import android.view.View;

import com.calmevan.circuits.dto.CircuitsMovementUiData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.CircuitsMovementCardDelegate;
import app.CircuitsMovementCardHolder;

public final class CircuitsMovementCardDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Branch counters updated on every click
    private static int flowState;
    private static int flowCounter = 1;
    public final Function2 previewListener;
    public final CircuitsMovementUiData data;
    public final CircuitsMovementCardDelegate delegate;
    public final Function3 listener;
    public final CircuitsMovementCardHolder holder;

    public CircuitsMovementCardDelegate$$ExternalSyntheticLambda2(Function2 previewListener, CircuitsMovementUiData data, CircuitsMovementCardDelegate delegate, Function3 listener, CircuitsMovementCardHolder holder) {
        this.previewListener = previewListener;
        this.data = data;
        this.delegate = delegate;
        this.listener = listener;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // flowCounter starts at 1 and each click moves it by 184 mod 128, which is 56, so it stays
        // odd. That keeps i2 even, so the lower call runs. For example, the first click gives i2
        // 112, flowState 112 and flowCounter 57.
        int i2 = flowCounter + 111;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            CircuitsMovementCardDelegate.dispatchMovementPreview(this.previewListener, this.data, this.delegate, this.listener, this.holder, view);
            throw null;
        }
        CircuitsMovementCardDelegate.dispatchMovementPreview(this.previewListener, this.data, this.delegate, this.listener, this.holder, view);
        int i3 = flowState + 73;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
