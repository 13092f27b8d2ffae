/*
 * Click listener for one ConnectDevicesModalDelegate that passes the delegate and the clicked view
 * to the static onHrmConnectTap method. Two static counters are stepped before and after that
 * call.
 */
package com.calmevan.inclass.common.evvotra.connectdevices;

import android.view.View;

import delegates.ConnectDevicesModalDelegate;

public final class ConnectDevicesModalDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int flowMarker = 1;
    private static int flowCounter;
    public final ConnectDevicesModalDelegate delegate;

    public ConnectDevicesModalDelegate$$ExternalSyntheticLambda1(ConnectDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates and the trap branches belong to the compiled control flow.
        int zero = 2 % 2;
        int next = flowCounter + 5;
        flowMarker = next % 128;
        if (next % 2 == 0) {
            ConnectDevicesModalDelegate.onHrmConnectTap(this.delegate, view);
            throw null;
        }
        ConnectDevicesModalDelegate.onHrmConnectTap(this.delegate, view);
        // The counters feed each other across clicks. The first click sets flowMarker to 0 + 5 = 5
        // and flowCounter to 5 + 57 = 62, so the second click starts from 62.
        int after = flowMarker + 57;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
