/*
 * Click listener that forwards each click to
 * ScheduledClassDetailsDelegate$ViewsBoundHandler.bindViewClick with the delegate captured at
 * construction and the clicked view.
 */
package com.calmevan.schedule.core.details;

import android.view.View;

import internal.ScheduledClassDetailsDelegate;
import internal.ScheduledClassDetailsDelegate$ViewsBoundHandler;

public final class ScheduledClassDetailsDelegate$onViewsBound$4$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA = 1;
    private static int seqB;
    public final ScheduledClassDetailsDelegate delegate;

    public ScheduledClassDetailsDelegate$onViewsBound$4$$ExternalSyntheticLambda0(ScheduledClassDetailsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial seqB of 0 the sum is 115. seqA becomes 115, and since that is odd the
        // first branch is skipped.
        int i2 = seqB + 115;
        seqA = i2 % 128;
        if (i2 % 2 == 0) {
            ScheduledClassDetailsDelegate$ViewsBoundHandler.bindViewClick(this.delegate, view);
            throw null;
        }
        ScheduledClassDetailsDelegate$ViewsBoundHandler.bindViewClick(this.delegate, view);
        // This method never changes seqB, so the second sum also starts from its initial 0. The
        // result is 105, which is odd.
        int i3 = seqB + 105;
        seqA = i3 % 128;
        if (!(i3 % 2 != 0)) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
