/*
 * Click listener that hands each click, with the clicked view, to the static
 * HealthConnectClickHandler.onCtaSecondaryClick along with the handler captured at construction;
 * two static counters are updated around the call.
 */
package com.calmevan.healthconnect;

import android.view.View;

import common.HealthConnectClickHandler;

public final class HealthConnectFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int seed = 1;
    private static int state;
    public final HealthConnectClickHandler handler;

    public HealthConnectFragmentDelegateMobile$$ExternalSyntheticLambda0(HealthConnectClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int unused = 2 % 2;
        // Only state is written here, so seed stays 1: next is 116 and state becomes 116 on every
        // click, then 104 after the call.
        int next = seed + 115;
        state = next % 128;
        int parity = next % 2;
        HealthConnectClickHandler.onCtaSecondaryClick(this.handler, view);
        int after = seed + 103;
        state = after % 128;
        int afterParity = after % 2;
    }
}
