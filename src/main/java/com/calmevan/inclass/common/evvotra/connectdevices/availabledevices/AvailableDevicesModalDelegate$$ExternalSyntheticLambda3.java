/*
 * Click listener that holds one AvailableDevicesModalDelegate and sends each click, with its view,
 * to the static onPermissionResult method. The parity of a static counter picks between two code
 * paths. Both paths make the same call with the same arguments.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices;

import android.view.View;

import app.AvailableDevicesModalDelegate;

public final class AvailableDevicesModalDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final AvailableDevicesModalDelegate delegate;

    // Counters stepped on every click
    private static int nextState = 0;
    private static int state = 1;

    public AvailableDevicesModalDelegate$$ExternalSyntheticLambda3(AvailableDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int step = state + 109;
        nextState = step % 128;
        // state is never written in this class, so step stays 1 + 109 = 110. That value is even,
        // so this branch is skipped and the call below runs.
        if (step % 2 != 0) {
            AvailableDevicesModalDelegate.onPermissionResult(this.delegate, view);
            throw null;
        }
        AvailableDevicesModalDelegate.onPermissionResult(this.delegate, view);
        // With state fixed at 1, nextStep is 44 and nextState becomes 44.
        int nextStep = state + 43;
        nextState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
