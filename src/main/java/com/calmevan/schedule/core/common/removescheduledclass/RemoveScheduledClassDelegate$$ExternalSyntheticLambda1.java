/*
 * Click listener that forwards each click to RemoveScheduledClassDelegate.access$handleCancel with
 * the captured delegate and the clicked view.
 */
package com.calmevan.schedule.core.common.removescheduledclass;

import android.view.View;

import internal.RemoveScheduledClassDelegate;

public final class RemoveScheduledClassDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA;
    private static int seqB = 1;
    public final RemoveScheduledClassDelegate delegate;

    public RemoveScheduledClassDelegate$$ExternalSyntheticLambda1(RemoveScheduledClassDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Starting from seqB of 1, seqA becomes 2, and afterwards seqB becomes 9 (2 + 7). The
        // parity values are never read.
        int i2 = seqB + 1;
        seqA = i2 % 128;
        int i3 = i2 % 2;
        RemoveScheduledClassDelegate.access$handleCancel(this.delegate, view);
        int i4 = seqA + 7;
        seqB = i4 % 128;
        int i5 = i4 % 2;
    }
}
