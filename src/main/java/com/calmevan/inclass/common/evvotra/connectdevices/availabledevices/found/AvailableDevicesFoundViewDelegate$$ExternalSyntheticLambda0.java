/*
 * Click listener bound to an AvailableDevicesFoundViewDelegate and a single FoundDevice. Each
 * click is forwarded to the static onInfoClick method with the delegate, the device and the
 * clicked view. Static counters are updated before and after the call.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found;

import android.view.View;

import app.AvailableDevicesFoundViewDelegate;
import app.FoundDevice;

public final class AvailableDevicesFoundViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final AvailableDevicesFoundViewDelegate delegate;
    /**
     * Fixed at construction, so every click on this listener reports the same device, whichever
     * view raised it.
     */
    public final FoundDevice device;

    // Counters stepped on every click
    private static int state = 1;
    private static int nextState = 0;

    public AvailableDevicesFoundViewDelegate$$ExternalSyntheticLambda0(AvailableDevicesFoundViewDelegate delegate, FoundDevice device) {
        this.delegate = delegate;
        this.device = device;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial nextState of 0, step is 39 and state becomes 39.
        int step = nextState + 39;
        state = step % 128;
        int stepParity = step % 2;
        AvailableDevicesFoundViewDelegate.onInfoClick(this.delegate, this.device, view);
        // Builds on the state just written: 39 + 45 = 84, and nextState becomes 84.
        int nextStep = state + 45;
        nextState = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
