/*
 * Adapts a PreloadClickHandler to View.OnClickListener by forwarding each click and its view to
 * PreloadClickHandler.handleSecondaryClick. The primary-click listener in this package is its
 * counterpart.
 */
package com.calmevan.classes.list.digital.classes.preload;

import android.view.View;

import common.PreloadClickHandler;

public final /* synthetic */ class PreloadedClassesFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final /* synthetic */ PreloadClickHandler handler;

    public PreloadedClassesFragmentDelegate$$ExternalSyntheticLambda2(PreloadClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // This listener reads state and writes seed first. From the initial state of 0, seed
        // becomes 37.
        int i = state + 37;
        seed = i % 128;
        int i2 = i % 2;
        PreloadClickHandler.handleSecondaryClick(this.handler, view);
        int i3 = seed + 17;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
