/*
 * Click listener for one ConnectDevicesModalDelegate that forwards the delegate and the clicked
 * view to the static onCadenceConnectTap method.
 */
package com.calmevan.inclass.common.evvotra.connectdevices;

import android.view.View;

import delegates.ConnectDevicesModalDelegate;

public final class ConnectDevicesModalDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static int flowCounter;
    private static int flowMarker = 1;
    public final ConnectDevicesModalDelegate delegate;

    public ConnectDevicesModalDelegate$$ExternalSyntheticLambda3(ConnectDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates belong to the compiled control flow.
        int zero = 2 % 2;
        int next = flowCounter + 67;
        flowMarker = next % 128;
        int parity = next % 2;
        ConnectDevicesModalDelegate.onCadenceConnectTap(this.delegate, view);
        // Both steps read flowCounter, which stays 0 because nothing here writes it. So on every
        // click flowMarker is 67 before the call and 99 after it.
        int after = flowCounter + 99;
        flowMarker = after % 128;
        int parityAfter = after % 2;
    }
}
