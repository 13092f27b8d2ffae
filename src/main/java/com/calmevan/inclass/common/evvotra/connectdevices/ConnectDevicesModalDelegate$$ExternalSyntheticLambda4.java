/*
 * Click listener bound to one ConnectDevicesModalDelegate that sends each click, together with the
 * view, to the static onUpgradeTap method.
 */
package com.calmevan.inclass.common.evvotra.connectdevices;

import android.view.View;

import delegates.ConnectDevicesModalDelegate;

public final class ConnectDevicesModalDelegate$$ExternalSyntheticLambda4 implements View.OnClickListener {
    private static int flowMarker;
    private static int flowCounter = 1;
    public final ConnectDevicesModalDelegate delegate;

    public ConnectDevicesModalDelegate$$ExternalSyntheticLambda4(ConnectDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates belong to the compiled control flow.
        int zero = 2 % 2;
        int next = flowCounter + 55;
        flowMarker = next % 128;
        int parity = next % 2;
        ConnectDevicesModalDelegate.onUpgradeTap(this.delegate, view);
        // flowCounter and flowMarker alternate. Starting from 1, one click gives 56 and 65; the
        // next gives 120 and 129 % 128 = 1, so the pair repeats every two clicks.
        int after = flowMarker + 9;
        flowCounter = after % 128;
        int parityAfter = after % 2;
    }
}
