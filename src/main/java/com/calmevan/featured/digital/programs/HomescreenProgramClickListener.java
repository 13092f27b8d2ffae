/*
 * Sends each click, with the clicked view, to HomescreenProgramHandler.handleClick for the stored
 * handler.
 */
package com.calmevan.featured.digital.programs;

import android.view.View;

import shared.HomescreenProgramHandler;

public final class HomescreenProgramClickListener implements View.OnClickListener {
    // Opaque counters driving the control-flow obfuscation in onClick.
    private static int flowRemainder = 0;
    private static int flowState = 1;
    public final HomescreenProgramHandler handler;

    public HomescreenProgramClickListener(HomescreenProgramHandler homescreenProgramHandler) {
        this.handler = homescreenProgramHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = flowState + 11;
        flowRemainder = i % 128;
        int i2 = i % 2;
        HomescreenProgramHandler.handleClick(this.handler, view);
        int i3 = flowRemainder + 25;
        flowState = i3 % 128;
        // flowState starts at 1, and each click adds 11 + 25 = 36 to it modulo the even 128, so it
        // stays odd; the first click makes flowRemainder 12 and i3 37. Because i3 is always odd,
        // this block is never entered.
        if (!(i3 % 2 != 0)) {
            ((Object) null).hashCode();
        }
    }
}
