/*
 * Forwards a tap to CooldownShareDelegate.onFirstViewClick with the delegate captured at
 * construction and the clicked view; either branch of the parity check makes that same call.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import common.CooldownShareDelegate;

public final /* synthetic */ class CooldownShareBottomSheetDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterBase = 0;
    private static int counterValue = 1;
    public final /* synthetic */ CooldownShareDelegate delegate;

    public /* synthetic */ CooldownShareBottomSheetDelegate$$ExternalSyntheticLambda0(CooldownShareDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        int i = (counterBase + 43) % 128;
        counterValue = i;
        // counterBase is 0 and never written here, so i is 43, z is false, and the call at the end
        // of the method is the one that runs.
        boolean z = i % 2 == 0;
        CooldownShareDelegate shareDelegate = this.delegate;
        if (z) {
            CooldownShareDelegate.onFirstViewClick(shareDelegate, view);
            int i2 = 99 / 0;
            return;
        }
        CooldownShareDelegate.onFirstViewClick(shareDelegate, view);
    }
}
