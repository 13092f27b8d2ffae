/*
 * Forwards a tap to CooldownProfileDelegate.onThirdViewClick, handing it the captured delegate
 * together with the view that was clicked.
 */
package com.calmevan.profile.screen.cooldown;

import android.view.View;

import common.CooldownProfileDelegate;

public final /* synthetic */ class CooldownProfileFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Bookkeeping counters updated on each click.
    private static int counterBase = 1;
    private static int counterValue = 0;
    /**
     * Assigned only by the constructor and final, so every click from this listener goes to the
     * same delegate.
     */
    public final /* synthetic */ CooldownProfileDelegate delegate;

    public /* synthetic */ CooldownProfileFragmentDelegate$$ExternalSyntheticLambda2(CooldownProfileDelegate delegate) {
        this.delegate = delegate;
    }

    public final void onClick(View view) {
        int i = (counterBase + 107) % 128;
        counterValue = i;
        int i2 = i % 2;
        // The delegate travels as an argument to the static handler, so a null delegate is not
        // rejected here.
        CooldownProfileDelegate.onThirdViewClick(this.delegate, view);
        int i3 = (counterBase + 113) % 128;
        counterValue = i3;
        int i4 = i3 % 2;
    }
}
