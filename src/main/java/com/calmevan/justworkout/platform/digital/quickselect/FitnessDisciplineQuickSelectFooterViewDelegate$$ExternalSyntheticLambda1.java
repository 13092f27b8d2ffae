/*
 * Forwards a click on the footer's start control to the static
 * QuickSelectFooterClickHandler.runStartClick, with the stored zero-argument Kotlin function and
 * the clicked view as arguments.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.QuickSelectFooterClickHandler;

public final class FitnessDisciplineQuickSelectFooterViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed;
    public final Function0 callback;
    private static int state = 1;

    public FitnessDisciplineQuickSelectFooterViewDelegate$$ExternalSyntheticLambda1(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // seed is never written in this class and stays 0, so i is 93 and i2 is 1, which leaves
        // the test after the call false.
        int i = seed + 93;
        state = i % 128;
        int i2 = i % 2;
        QuickSelectFooterClickHandler.runStartClick(this.callback, view);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
