/*
 * Click listener that passes the stored delegate and the clicked view to
 * HealthConnectDevFragmentDelegate.onRetryClick. It steps static counters, shared by all
 * instances, before and after the call.
 */
package com.calmevan.dev.menu.digital.healthconnect;

import android.view.View;

import common.HealthConnectDevFragmentDelegate;

public final class HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate state kept across clicks.
    private static int state;
    private static int seed = 1;
    public final HealthConnectDevFragmentDelegate delegate;

    public HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda1(HealthConnectDevFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Only state is written here, so seed stays 1: next is 18 and state becomes 18, then after
        // is 46 and state ends at 46.
        int next = seed + 17;
        state = next % 128;
        int parity = next % 2;
        HealthConnectDevFragmentDelegate.onRetryClick(this.delegate, view);
        int after = seed + 45;
        state = after % 128;
        if (after % 2 != 0) {
            int trap = 83 / 0;
        }
    }
}
