/*
 * Click listener that keeps one DevicesInfoBottomsheetDelegate. On a click it passes that delegate
 * and the view to the static onSupportArticleClicked method.
 */
package com.calmevan.inclass.common.evvotra.connectdevices;

import android.view.View;

import delegates.DevicesInfoBottomsheetDelegate;

public final class DevicesInfoBottomsheetDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int flowCounter = 1;
    private static int flowMarker;
    public final DevicesInfoBottomsheetDelegate delegate;

    public DevicesInfoBottomsheetDelegate$$ExternalSyntheticLambda1(DevicesInfoBottomsheetDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter updates and the trap branch belong to the compiled control flow.
        int zero = 2 % 2;
        // The counters are static, so every instance shares them. flowCounter is never reassigned
        // and holds 1, giving next and flowMarker 78, then flowMarker 24 after the call.
        int next = flowCounter + 77;
        flowMarker = next % 128;
        if (next % 2 != 0) {
            DevicesInfoBottomsheetDelegate.onSupportArticleClicked(this.delegate, view);
            throw null;
        }
        DevicesInfoBottomsheetDelegate.onSupportArticleClicked(this.delegate, view);
        int after = flowCounter + 23;
        flowMarker = after % 128;
        int parityAfter = after % 2;
    }
}
