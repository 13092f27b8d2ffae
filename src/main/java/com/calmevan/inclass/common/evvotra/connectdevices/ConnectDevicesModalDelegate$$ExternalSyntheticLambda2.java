/*
 * Click listener holding one ConnectDevicesModalDelegate. Each click calls the static dispatch
 * method with the delegate and view in an Object array, two fixed ints and the millisecond clock
 * cast to int.
 */
package com.calmevan.inclass.common.evvotra.connectdevices;

import android.view.View;

import delegates.ConnectDevicesModalDelegate;

public final class ConnectDevicesModalDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int flowCounter;
    private static int flowMarker = 1;
    public final ConnectDevicesModalDelegate delegate;

    public ConnectDevicesModalDelegate$$ExternalSyntheticLambda2(ConnectDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates belong to the compiled control flow.
        int zero = 2 % 2;
        int next = flowCounter + 109;
        flowMarker = next % 128;
        int parity = next % 2;
        ConnectDevicesModalDelegate.dispatch(new Object[]{this.delegate, view}, 306742836, -306742835, (int) System.currentTimeMillis());
        // flowCounter is fed from flowMarker. A first click gives 0 + 109 = 109, then 109 + 43 =
        // 152, which is stored as 152 % 128 = 24.
        int after = flowMarker + 43;
        flowCounter = after % 128;
        int parityAfter = after % 2;
    }
}
