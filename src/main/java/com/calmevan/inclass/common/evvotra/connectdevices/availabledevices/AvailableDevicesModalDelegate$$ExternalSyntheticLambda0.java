/*
 * Click listener that holds one AvailableDevicesModalDelegate. On each click it passes the
 * delegate and the clicked view to the static onBluetoothRequest method, and it steps two static
 * counters before and after that call.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices;

import android.view.View;

import app.AvailableDevicesModalDelegate;

public final class AvailableDevicesModalDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    /**
     * Captured when the listener is built and passed as the first argument of every forwarded
     * call.
     */
    public final AvailableDevicesModalDelegate delegate;

    // Counters stepped on every click
    private static int state = 1;
    private static int nextState = 0;

    public AvailableDevicesModalDelegate$$ExternalSyntheticLambda0(AvailableDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial state of 1, step is 1 + 89 = 90, so nextState becomes 90 % 128 = 90.
        int step = state + 89;
        nextState = step % 128;
        int stepParity = step % 2;
        AvailableDevicesModalDelegate.onBluetoothRequest(this.delegate, view);
        int nextStep = state + 111;
        nextState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
