/*
 * Click listener that forwards the captured Function0 callback and the clicked view to
 * HrmDisconnectedClickHandler.dispatchClick; two static counters are advanced around the call.
 */
package com.calmevan.inclass.circuits.heartrate;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.HrmDisconnectedClickHandler;

public final class HrmDisconnectedExpandedViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final Function0 callback;

    public HrmDisconnectedExpandedViewDelegate$$ExternalSyntheticLambda0(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int unused = 2 % 2;
        // Both counters carry over: the first click gives state 62 and seed 41, the second state
        // 102 and seed 81, so seed grows by 40 per click modulo 128.
        int next = seed + 61;
        state = next % 128;
        int parity = next % 2;
        HrmDisconnectedClickHandler.dispatchClick(this.callback, view);
        int after = state + 107;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
