/*
 * Click listener that holds one AvailableDevicesModalDelegate and sends each click, with the
 * clicked view, to the static onFoundClick method. Two static counters, shared by all instances of
 * this class, are stepped around the call.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices;

import android.view.View;

import app.AvailableDevicesModalDelegate;

public final class AvailableDevicesModalDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final AvailableDevicesModalDelegate delegate;

    // Counters stepped on every click
    private static int state = 1;
    private static int nextState = 0;

    public AvailableDevicesModalDelegate$$ExternalSyntheticLambda1(AvailableDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial state of 1, step is 42 and nextState becomes 42.
        int step = state + 41;
        nextState = step % 128;
        int stepParity = step % 2;
        AvailableDevicesModalDelegate.onFoundClick(this.delegate, view);
        // Reads the nextState value written just above, so from the start this is 42 + 113 = 155,
        // and state wraps to 155 % 128 = 27.
        int nextStep = nextState + 113;
        state = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
}
