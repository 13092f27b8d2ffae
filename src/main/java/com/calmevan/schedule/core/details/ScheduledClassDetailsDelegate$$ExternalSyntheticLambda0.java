/*
 * Click listener that passes the captured delegate and the clicked view to
 * ScheduledClassDetailsDelegate.onDetailsClick, calling it once on either branch.
 */
package com.calmevan.schedule.core.details;

import android.view.View;

import internal.ScheduledClassDetailsDelegate;

public final class ScheduledClassDetailsDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA = 1;
    private static int seqB;
    public final ScheduledClassDetailsDelegate delegate;

    public ScheduledClassDetailsDelegate$$ExternalSyntheticLambda0(ScheduledClassDetailsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        int i2 = seqB + 13;
        seqA = i2 % 128;
        // The ternary yields 27 for an even sum and the char '1' otherwise, so the early-return
        // path runs when the sum is odd. From seqB of 0 the sum is 13, which is odd.
        if ((i2 % 2 == 0 ? 27 : '1') != 27) {
            ScheduledClassDetailsDelegate.onDetailsClick(this.delegate, view);
            return;
        }
        ScheduledClassDetailsDelegate.onDetailsClick(this.delegate, view);
        Object obj = null;
        obj.hashCode();
    }
}
