/*
 * Forwards a tap to CooldownProfileDelegate.onSecondViewClick with the delegate captured at
 * construction and the clicked view.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import common.CooldownProfileDelegate;

public final /* synthetic */ class CooldownProfileFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterValue = 0;
    private static int counterBase = 1;
    /**
     * Final and assigned once in the constructor, so one listener instance always targets the same
     * delegate.
     */
    public final /* synthetic */ CooldownProfileDelegate delegate;

    public /* synthetic */ CooldownProfileFragmentDelegate$$ExternalSyntheticLambda1(CooldownProfileDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        int i = (counterBase + 109) % 128;
        counterValue = i;
        int i2 = i % 2;
        // The handler is called as a static method with the delegate as its first argument, not
        // invoked on the delegate itself.
        CooldownProfileDelegate.onSecondViewClick(this.delegate, view);
        int i3 = (counterBase + 57) % 128;
        counterValue = i3;
        int i4 = i3 % 2;
    }
}
