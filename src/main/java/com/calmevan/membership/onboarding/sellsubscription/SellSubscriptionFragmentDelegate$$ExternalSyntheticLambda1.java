/*
 * Passes each click to SellSubscriptionClickHandler.handleSecondClick with the constructor's
 * handler and the clicked view; the two static counters feed each other but never reach the call.
 */
package com.calmevan.membership.onboarding.sellsubscription;

import android.view.View;

import common.SellSubscriptionClickHandler;

public final class SellSubscriptionFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter = 1;
    private static int state;
    public final SellSubscriptionClickHandler handler;

    public SellSubscriptionFragmentDelegate$$ExternalSyntheticLambda1(SellSubscriptionClickHandler sellSubscriptionClickHandler) {
        this.handler = sellSubscriptionClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter arithmetic with no effect on the click.
        int i = 2 % 2;
        // Worked trace from counter 1: the first click sets state to 2 and counter to 63, and the
        // second sets state to 64 and counter to 125.
        int i1 = counter + 1;
        state = i1 % 128;
        int i2 = i1 % 2;
        SellSubscriptionClickHandler.handleSecondClick(this.handler, view);
        int i3 = state + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
