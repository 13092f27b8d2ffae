/*
 * Click listener that hands the stored delegate and the clicked view to
 * ConnectivityDevFragmentDelegate.onCheckConnectivityClick. It steps two static counters, shared
 * by all instances, before and after the call.
 */
package com.calmevan.dev.menu.digital.connectivity;

import android.view.View;

import common.ConnectivityDevFragmentDelegate;

public final class ConnectivityDevFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate state kept across clicks.
    private static int seed = 1;
    private static int state;
    public final ConnectivityDevFragmentDelegate delegate;

    public ConnectivityDevFragmentDelegate$$ExternalSyntheticLambda1(ConnectivityDevFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // Starting from state 0, next is 85 and seed becomes 85; after the call, after is 186 and
        // state becomes 58.
        int next = state + 85;
        seed = next % 128;
        int parity = next % 2;
        ConnectivityDevFragmentDelegate.onCheckConnectivityClick(this.delegate, view);
        int after = seed + 101;
        state = after % 128;
        int afterParity = after % 2;
    }
}
