/*
 * Click listener that forwards each click to ScheduledClassDetailsDelegate.onActionClick with the
 * captured delegate and the clicked view.
 */
package com.calmevan.schedule.core.details;

import android.view.View;

import internal.ScheduledClassDetailsDelegate;

public final class ScheduledClassDetailsDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA = 1;
    private static int seqB;
    public final ScheduledClassDetailsDelegate delegate;

    public ScheduledClassDetailsDelegate$$ExternalSyntheticLambda1(ScheduledClassDetailsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // seqA is only read, so seqB always ends as (seqA + 15) % 128. For the initial seqA of 1
        // that is 16, so the parity checked after the call is 0.
        int i2 = seqA + 15;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        ScheduledClassDetailsDelegate.onActionClick(this.delegate, view);
        if (i3 != 0) {
            throw null;
        }
    }
}
