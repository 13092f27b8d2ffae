/*
 * Click listener that packs the stored delegate and the clicked view into an Object array and
 * passes it to ConnectivityDevFragmentDelegate.dispatch, together with two fixed ints and the
 * current time. Its counters are static, so every instance shares them.
 */
package com.calmevan.dev.menu.digital.connectivity;

import android.view.View;

import common.ConnectivityDevFragmentDelegate;

public final class ConnectivityDevFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate state kept across clicks.
    private static int seed = 1;
    private static int state;
    public final ConnectivityDevFragmentDelegate delegate;

    public ConnectivityDevFragmentDelegate$$ExternalSyntheticLambda0(ConnectivityDevFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // This class only ever writes state, so seed stays 1 and next is always 24; state becomes
        // 24, and the even parity leads to the final dispatch call.
        int next = seed + 23;
        state = next % 128;
        if (next % 2 != 0) {
            ConnectivityDevFragmentDelegate.dispatch(new Object[]{this.delegate, view}, 653535270, -653535269, (int) System.currentTimeMillis());
            int trap = 53 / 0;
            return;
        }
        ConnectivityDevFragmentDelegate.dispatch(new Object[]{this.delegate, view}, 653535270, -653535269, (int) System.currentTimeMillis());
    }
}
