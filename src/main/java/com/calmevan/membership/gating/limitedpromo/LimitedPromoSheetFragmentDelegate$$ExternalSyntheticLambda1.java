/*
 * Routes each click to LimitedPromoClickHandler.handleClick with the handler captured at
 * construction, and updates two static counters shared by all instances.
 */
package com.calmevan.membership.gating.limitedpromo;

import android.view.View;

import app.LimitedPromoClickHandler;

public final class LimitedPromoSheetFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Shared click counters.
    private static int counter;
    private static int state = 1;
    public final LimitedPromoClickHandler handler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = state + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LimitedPromoClickHandler.handleClick(this.handler, view);
        // This step reads state again instead of the counter just written. Because state is never
        // assigned in this class, it stays 1, so counter ends at 80 after every click.
        int i4 = state + 79;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }

    public LimitedPromoSheetFragmentDelegate$$ExternalSyntheticLambda1(LimitedPromoClickHandler handler) {
        this.handler = handler;
    }
}
