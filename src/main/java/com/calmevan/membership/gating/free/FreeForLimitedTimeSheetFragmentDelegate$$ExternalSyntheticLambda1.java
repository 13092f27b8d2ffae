/*
 * Passes each click to FreeForLimitedTimeClickHandler.onViewClick with the handler captured at
 * construction. It also updates static counters that all instances of this listener share.
 */
package com.calmevan.membership.gating.free;

import android.view.View;

import app.FreeForLimitedTimeClickHandler;

public final class FreeForLimitedTimeSheetFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Shared click counters.
    private static int state = 1;
    private static int counter;
    public final FreeForLimitedTimeClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        // Traced from the initial state 1, counter becomes 110 and then state becomes 199 % 128 =
        // 71.
        int i2 = state + 109;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FreeForLimitedTimeClickHandler.onViewClick(this.handler, view);
        int i4 = counter + 89;
        state = i4 % 128;
        int i5 = i4 % 2;
    }

    public FreeForLimitedTimeSheetFragmentDelegate$$ExternalSyntheticLambda1(FreeForLimitedTimeClickHandler handler) {
        this.handler = handler;
    }
}
