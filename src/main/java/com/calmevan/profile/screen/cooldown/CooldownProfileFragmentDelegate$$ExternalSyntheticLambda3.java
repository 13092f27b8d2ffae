/*
 * Forwards a tap to CooldownProfileDelegate.onFourthViewClick with the captured delegate and the
 * clicked view; both branches below make that call, so the handler runs on each click.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import common.CooldownProfileDelegate;

public final /* synthetic */ class CooldownProfileFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterBase = 0;
    private static int counterValue = 1;
    public final /* synthetic */ CooldownProfileDelegate delegate;

    public /* synthetic */ CooldownProfileFragmentDelegate$$ExternalSyntheticLambda3(CooldownProfileDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        int i = 1;
        int i2 = (counterBase + 55) % 128;
        counterValue = i2;
        // counterBase stays 0 in this class, so i2 is 55 % 128 = 55, which is odd; i keeps the
        // value 1 and the early return after the first call is taken.
        if (i2 % 2 == 0) {
            i = 0;
        }
        if (i != 0) {
            CooldownProfileDelegate.onFourthViewClick(this.delegate, view);
            return;
        }
        CooldownProfileDelegate.onFourthViewClick(this.delegate, view);
        try {
            Object obj = null;
            obj.hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }
}
