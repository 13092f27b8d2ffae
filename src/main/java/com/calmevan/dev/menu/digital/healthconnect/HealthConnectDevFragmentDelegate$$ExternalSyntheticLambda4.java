/*
 * Click listener that packs the stored delegate and the clicked view into an Object array for
 * HealthConnectDevFragmentDelegate.dispatch, adding two fixed ints and the current time truncated
 * to int. Static counters, shared by all instances, choose the call site.
 */
package com.calmevan.dev.menu.digital.healthconnect;

import android.view.View;

import common.HealthConnectDevFragmentDelegate;

public final class HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    // Opaque-predicate state kept across clicks.
    private static int state;
    private static int seed = 1;
    public final HealthConnectDevFragmentDelegate delegate;

    public HealthConnectDevFragmentDelegate$$ExternalSyntheticLambda4(HealthConnectDevFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // On the first click next is 16 and state becomes 16, so the even branch leads below.
        // After is then 33 and seed becomes 33, which gives next 48 on the following click.
        int next = seed + 15;
        state = next % 128;
        if (next % 2 != 0) {
            HealthConnectDevFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -1366962070, 1366962076, (int) System.currentTimeMillis());
            throw null;
        }
        HealthConnectDevFragmentDelegate.dispatch(new Object[]{this.delegate, view}, -1366962070, 1366962076, (int) System.currentTimeMillis());
        int after = state + 17;
        seed = after % 128;
        if (after % 2 == 0) {
            int trap = 28 / 0;
        }
    }
}
