/*
 * Forwards a tap to CooldownShareDelegate.onThirdViewClick, passing the captured delegate and the
 * clicked view.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import common.CooldownShareDelegate;

public final /* synthetic */ class CooldownShareBottomSheetDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterBase = 1;
    private static int counterValue = 0;
    /**
     * Set only in the constructor and final, so the same delegate receives every click from this
     * listener.
     */
    public final /* synthetic */ CooldownShareDelegate delegate;

    public /* synthetic */ CooldownShareBottomSheetDelegate$$ExternalSyntheticLambda2(CooldownShareDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        int i = (counterBase + 85) % 128;
        counterValue = i;
        int i2 = i % 2;
        CooldownShareDelegate.onThirdViewClick(this.delegate, view);
        int i3 = (counterBase + 73) % 128;
        counterValue = i3;
        // With counterBase fixed at 1, i3 is (1 + 73) % 128 = 74, an even value, so this condition
        // is false.
        if (i3 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }
}
