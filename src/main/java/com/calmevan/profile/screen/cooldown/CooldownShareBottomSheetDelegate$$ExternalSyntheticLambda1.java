/*
 * Forwards a tap to CooldownShareDelegate.onSecondViewClick, passing the delegate captured at
 * construction and the clicked view.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import common.CooldownShareDelegate;

public final /* synthetic */ class CooldownShareBottomSheetDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterBase = 0;
    private static int counterValue = 1;
    /**
     * Final and set once in the constructor, so each click from this listener targets the same
     * delegate.
     */
    public final /* synthetic */ CooldownShareDelegate delegate;

    public /* synthetic */ CooldownShareBottomSheetDelegate$$ExternalSyntheticLambda1(CooldownShareDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        int i = (counterBase + 87) % 128;
        counterValue = i;
        int i2 = i % 2;
        // The handler is a static call that takes the delegate as its first argument rather than
        // being invoked on it.
        CooldownShareDelegate.onSecondViewClick(this.delegate, view);
        int i3 = (counterBase + 75) % 128;
        counterValue = i3;
        int i4 = i3 % 2;
    }
}
