/*
 * Click listener that passes the stored delegate and the clicked view to
 * HealthConnectDevFragmentDelegate.onRequestPermissionClick. Static counters, shared by all
 * instances, decide which of the two call sites runs.
 */
package com.calmevan.dev.menu.digital.healthconnect;

import android.view.View;

import common.HealthConnectDevFragmentDelegate;

public final class HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Opaque-predicate state kept across clicks.
    private static int state;
    private static int seed = 1;
    public final HealthConnectDevFragmentDelegate delegate;

    public HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda2(HealthConnectDevFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // This class only reads state, so it stays 0: next is 59 and seed becomes 59. The odd
        // parity skips the block and reaches the call below, after which seed is set to 17.
        int next = state + 59;
        seed = next % 128;
        if (next % 2 == 0) {
            HealthConnectDevFragmentDelegate.onRequestPermissionClick(this.delegate, view);
            throw null;
        }
        HealthConnectDevFragmentDelegate.onRequestPermissionClick(this.delegate, view);
        int after = state + 17;
        seed = after % 128;
        int parity = after % 2;
    }
}
