/*
 * Click listener that forwards each tap to ClickDispatcher.handleTap with the ClickTarget given at
 * construction. It advances two static counters shared by all instances, and these choose between
 * two branches that make the same call.
 */
package com.calmevan.schedule.core.details.views;

import android.view.View;

import shared.ClickDispatcher;
import shared.ClickTarget;

public final class BottomButtonContainerDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters that select the branch taken in onClick
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final ClickTarget f$0;

    public BottomButtonContainerDelegate$$ExternalSyntheticLambda1(ClickTarget clickTarget) {
        this.f$0 = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With the initial primaryCounter of 1, i = 58, which is even, so the first branch runs
        // and secondaryCounter becomes 58.
        int i = primaryCounter + 57;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            ClickDispatcher.handleTap(this.f$0, view);
        } else {
            ClickDispatcher.handleTap(this.f$0, view);
            ((Object) null).hashCode();
        }
        // After the dispatch on a first click, primaryCounter becomes (58 + 49) % 128 = 107. The
        // modulo keeps both counters in 0..127.
        int i1 = secondaryCounter + 49;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
    }
}
