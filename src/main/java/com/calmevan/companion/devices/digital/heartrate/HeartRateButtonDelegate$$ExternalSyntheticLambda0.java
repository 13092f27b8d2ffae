/*
 * Turns a click into HeartRateHandler.dispatchClick with the handler captured at construction and
 * the clicked view. Afterwards it advances the static seed and state counters, which all instances
 * share.
 */
package com.calmevan.companion.devices.digital.heartrate;

import android.view.View;

import common.HeartRateHandler;

public final class HeartRateButtonDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters for opaque control flow; they do not change what the click does.
    private static int seed = 1;
    private static int state;
    public final HeartRateHandler heartRateHandler;

    public HeartRateButtonDelegate$$ExternalSyntheticLambda0(HeartRateHandler heartRateHandler) {
        this.heartRateHandler = heartRateHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // seed starts odd and is only ever set to an odd value below, so i is always even and the
        // first branch runs. For example, seed 1 gives i 42 and state 42.
        int i = seed + 41;
        state = i % 128;
        if (i % 2 == 0) {
            try {
                HeartRateHandler.dispatchClick(this.heartRateHandler, view);
            } catch (Exception e) {
                throw e;
            }
        } else {
            HeartRateHandler.dispatchClick(this.heartRateHandler, view);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // state is even at this point, so i3 is odd and seed stays odd. For example, 42 + 43 = 85,
        // which becomes the next seed.
        int i3 = state + 43;
        int i4 = i3 % 128;
        seed = i4;
        int i5 = i3 % 2;
    }
}
