/*
 * Handles a click in the quick-select footer. It packs the stored callback and the clicked view
 * into an Object array and passes it to QuickSelectFooterClickHandler.dispatch with two fixed
 * integers and the current time. Both sides of the parity test make that identical call.
 */
package com.calmevan.justworkout.platform.digital.quickselect;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.QuickSelectFooterClickHandler;

public final class FitnessDisciplineQuickSelectFooterViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state;
    public final Function0 callback;
    private static int seed = 1;

    public FitnessDisciplineQuickSelectFooterViewDelegate$$ExternalSyntheticLambda0(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = seed + 83;
        state = i % 128;
        if (i % 2 != 0) {
            // Casting the long millisecond time to int keeps only its low 32 bits, so the value
            // passed can be negative.
            QuickSelectFooterClickHandler.dispatch(new Object[]{this.callback, view}, -563075267, 563075267, (int) System.currentTimeMillis());
            int i2 = 55 / 0;
        } else {
            QuickSelectFooterClickHandler.dispatch(new Object[]{this.callback, view}, -563075267, 563075267, (int) System.currentTimeMillis());
        }
        // The counters feed each other: seed starts odd, so state becomes even, and seed becomes
        // even plus 27, which is odd again. For example, 1 gives 84 and then 111, and 111 gives 66
        // and then 93, so the parity test above stays false.
        int i2 = state + 27;
        seed = i2 % 128;
        int i3 = i2 % 2;
    }
}
