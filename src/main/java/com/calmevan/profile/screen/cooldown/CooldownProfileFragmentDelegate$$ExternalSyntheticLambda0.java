/*
 * Forwards a tap to CooldownProfileDelegate.onFirstViewClick, passing the delegate captured at
 * construction and the clicked view.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import common.CooldownProfileDelegate;

public final /* synthetic */ class CooldownProfileFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterBase = 0;
    private static int counterValue = 1;
    public final /* synthetic */ CooldownProfileDelegate delegate;

    /**
     * Stores the delegate as given, with no null check, so whatever is passed here reaches the
     * handler on each click.
     */
    public /* synthetic */ CooldownProfileFragmentDelegate$$ExternalSyntheticLambda0(CooldownProfileDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        int i = (counterBase + 35) % 128;
        counterValue = i;
        int i2 = i % 2;
        CooldownProfileDelegate.onFirstViewClick(this.delegate, view);
        int i3 = (counterBase + 45) % 128;
        counterValue = i3;
        // counterBase is never written in this class, so i3 is (0 + 45) % 128 = 45, which is odd,
        // and this block is not entered.
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
