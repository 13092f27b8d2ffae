/*
 * Click listener holding one ConnectDevicesModalDelegate. A click routes the delegate and view
 * through the static dispatch method as an Object array, along with two fixed int arguments and
 * the current millisecond time narrowed to int.
 */
package com.calmevan.inclass.common.evvotra.connectdevices;

import android.view.View;

import delegates.ConnectDevicesModalDelegate;

public final class ConnectDevicesModalDelegate$$ExternalSyntheticLambda6 implements View.OnClickListener {
    private static int flowCounter;
    private static int flowMarker = 1;
    public final ConnectDevicesModalDelegate delegate;

    public ConnectDevicesModalDelegate$$ExternalSyntheticLambda6(ConnectDevicesModalDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates and the trap branch belong to the compiled control flow.
        int zero = 2 % 2;
        // flowCounter is never written in this class and starts at 0, so next is 13 and flowMarker
        // is set to 13 on every click.
        int next = flowCounter + 13;
        flowMarker = next % 128;
        if (next % 2 == 0) {
            ConnectDevicesModalDelegate.dispatch(new Object[]{this.delegate, view}, -1547509922, 1547509929, (int) System.currentTimeMillis());
            throw null;
        }
        ConnectDevicesModalDelegate.dispatch(new Object[]{this.delegate, view}, -1547509922, 1547509929, (int) System.currentTimeMillis());
    }
}
