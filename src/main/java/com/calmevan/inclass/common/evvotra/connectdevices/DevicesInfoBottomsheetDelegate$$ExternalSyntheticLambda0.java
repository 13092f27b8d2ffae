/*
 * Click listener that keeps one DevicesInfoBottomsheetDelegate. When clicked, it passes that
 * delegate and the view to the static onGotItClicked method and moves a static marker before and
 * after the call.
 */
package com.calmevan.inclass.common.evvotra.connectdevices;

import android.view.View;

import delegates.DevicesInfoBottomsheetDelegate;

public final class DevicesInfoBottomsheetDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int flowMarker = 1;
    private static int flowCounter;
    public final DevicesInfoBottomsheetDelegate delegate;

    public DevicesInfoBottomsheetDelegate$$ExternalSyntheticLambda0(DevicesInfoBottomsheetDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates and the trap branch belong to the compiled control flow.
        int zero = 2 % 2;
        int next = flowCounter + 43;
        flowMarker = next % 128;
        if (next % 2 == 0) {
            DevicesInfoBottomsheetDelegate.onGotItClicked(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        DevicesInfoBottomsheetDelegate.onGotItClicked(this.delegate, view);
        // Only flowMarker is assigned, so flowCounter stays 0. That makes flowMarker 43 before the
        // call and 87 after it.
        int after = flowCounter + 87;
        flowMarker = after % 128;
        int parityAfter = after % 2;
    }
}
