/*
 * Click listener that hands each click, with the clicked view, to the static
 * HealthConnectClickHandler.onCtaClick along with the handler captured at construction; two static
 * counters are updated around the call.
 */
package com.calmevan.healthconnect;

import android.view.View;

import common.HealthConnectClickHandler;

public final class HealthConnectFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Obfuscation counters; they never change what a click does.
    private static int state;
    private static int seed = 1;
    public final HealthConnectClickHandler handler;

    public HealthConnectFragmentDelegateMobile$$ExternalSyntheticLambda1(HealthConnectClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int unused = 2 % 2;
        // Only state is written here, so seed stays 1: next is 94 and state becomes 94, and after,
        // below, is 42 on every click.
        int next = seed + 93;
        state = next % 128;
        int parity = next % 2;
        HealthConnectClickHandler.onCtaClick(this.handler, view);
        int after = seed + 41;
        state = after % 128;
        if (after % 2 != 0) {
            int trap = 57 / 0;
        }
    }
}
