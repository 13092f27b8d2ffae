/*
 * Adapts a PreloadClickHandler to View.OnClickListener by forwarding each click and its view to
 * PreloadClickHandler.handlePrimaryClick.
 */
package com.calmevan.classes.list.digital.classes.preload;

import android.view.View;

import common.PreloadClickHandler;

public final /* synthetic */ class PreloadedClassesFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int state = 0;
    private static int seed = 1;
    public final /* synthetic */ PreloadClickHandler handler;

    public PreloadedClassesFragmentDelegate$$ExternalSyntheticLambda1(PreloadClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int i = seed + 85;
        state = i % 128;
        // Both branches make the same handlePrimaryClick call, and the parity of seed + 85 only
        // picks which one runs. From the initial seed of 1, i is 86, which is even, so the ternary
        // yields 15 and the first branch runs.
        if ((i % 2 != 0 ? (char) '\\' : 15) != '\\') {
            PreloadClickHandler.handlePrimaryClick(this.handler, view);
            int i1 = state + 23;
            seed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        PreloadClickHandler.handlePrimaryClick(this.handler, view);
        try {
            int i3 = 63 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }
}
