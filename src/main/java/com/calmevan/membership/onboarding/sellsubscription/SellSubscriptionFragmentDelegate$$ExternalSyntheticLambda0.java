/*
 * Passes each click to SellSubscriptionClickHandler.handleFirstClick with the handler given to the
 * constructor and the clicked view.
 */
package com.calmevan.membership.onboarding.sellsubscription;

import android.view.View;

import common.SellSubscriptionClickHandler;

public final class SellSubscriptionFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counter;
    private static int state = 1;
    public final SellSubscriptionClickHandler handler;

    public SellSubscriptionFragmentDelegate$$ExternalSyntheticLambda0(SellSubscriptionClickHandler sellSubscriptionClickHandler) {
        this.handler = sellSubscriptionClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic; the even-parity branches below are never taken.
        int i = 2 % 2;
        // counter is never assigned in this class, so it stays 0: i1 is 103 and i2 is 15 on every
        // click, both odd, so handleFirstClick runs once per click.
        int i1 = counter + 103;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            SellSubscriptionClickHandler.handleFirstClick(this.handler, view);
            throw null;
        }
        SellSubscriptionClickHandler.handleFirstClick(this.handler, view);
        int i2 = counter + 15;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 73 / 0;
        }
    }
}
