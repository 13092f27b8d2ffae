/*
 * Click listener that hands each click, with the clicked view, to the static
 * HealthConnectClickHandler.onCtaPrimaryClick along with the handler captured at construction; two
 * static counters are updated around the call.
 */
package com.calmevan.healthconnect;

import android.view.View;

import common.HealthConnectClickHandler;

public final class HealthConnectFragmentDelegateMobile$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final HealthConnectClickHandler handler;

    public HealthConnectFragmentDelegateMobile$$ExternalSyntheticLambda2(HealthConnectClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int unused = 2 % 2;
        // Only state is written here, so seed stays 1: next is 34 and state becomes 34, then after
        // is 80 and state ends at 80.
        int next = seed + 33;
        state = next % 128;
        int parity = next % 2;
        HealthConnectClickHandler.onCtaPrimaryClick(this.handler, view);
        int after = seed + 79;
        state = after % 128;
        int afterParity = after % 2;
    }
}
