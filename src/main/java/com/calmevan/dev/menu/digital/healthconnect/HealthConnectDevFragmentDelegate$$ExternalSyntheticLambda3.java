/*
 * Click listener that passes the stored delegate and the clicked view to
 * HealthConnectDevFragmentDelegate.onGrantClick. Static counters, shared by all instances, choose
 * between the two call sites.
 */
package com.calmevan.dev.menu.digital.healthconnect;

import android.view.View;

import common.HealthConnectDevFragmentDelegate;

public final class HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Opaque-predicate state kept across clicks.
    private static int state;
    private static int seed = 1;
    public final HealthConnectDevFragmentDelegate delegate;

    public HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda3(HealthConnectDevFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // This class only reads seed, so it stays 1: next is 96 and state becomes 96. The even
        // parity leads to the call below, and afterwards state ends at 112.
        int next = seed + 95;
        state = next % 128;
        if (next % 2 != 0) {
            HealthConnectDevFragmentDelegate.onGrantClick(this.delegate, view);
            throw null;
        }
        HealthConnectDevFragmentDelegate.onGrantClick(this.delegate, view);
        int after = seed + 111;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
