/*
 * Delegates each click to ManageMembershipClickHandler.handleClick with the handler captured at
 * construction, and advances the shared static counters.
 */
package com.calmevan.membership.gating.manage;

import android.view.View;

import app.ManageMembershipClickHandler;

public final class ManageMembershipSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Shared click counters; an even parity ends the click with an exception.
    private static int counter;
    private static int state = 1;
    public final ManageMembershipClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Counter is never assigned in this class, so it stays 0. Each click therefore sets state
        // to 21 and i3 to 1.
        int i2 = counter + 21;
        state = i2 % 128;
        int i3 = i2 % 2;
        ManageMembershipClickHandler.handleClick(this.handler, view);
        if (i3 == 0) {
            int i4 = 71 / 0;
        }
    }

    public ManageMembershipSheetFragmentDelegate$$ExternalSyntheticLambda0(ManageMembershipClickHandler handler) {
        this.handler = handler;
    }
}
