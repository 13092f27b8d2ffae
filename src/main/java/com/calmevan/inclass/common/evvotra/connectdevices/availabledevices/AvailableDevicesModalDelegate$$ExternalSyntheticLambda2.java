/*
 * Click listener that holds one AvailableDevicesModalDelegate and forwards each click, with its
 * view, to the static onDeviceBluetoothResult method. Static counters shared by every instance are
 * updated around the call.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices;

import android.view.View;

import app.AvailableDevicesModalDelegate;

public final class AvailableDevicesModalDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final AvailableDevicesModalDelegate delegate;

    // Counters stepped on every click
    private static int nextState = 0;
    private static int state = 1;

    public AvailableDevicesModalDelegate$$ExternalSyntheticLambda2(AvailableDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // nextState is never written in this class, so step is always 0 + 99 = 99 and state is set
        // to 99.
        int step = nextState + 99;
        state = step % 128;
        int stepParity = step % 2;
        AvailableDevicesModalDelegate.onDeviceBluetoothResult(this.delegate, view);
        // Reads the same unchanged nextState, so state is overwritten with 121 after every click.
        int nextStep = nextState + 121;
        state = nextStep % 128;
        int nextStepParity = nextStep % 2;
    }
}
