/*
 * Click listener that forwards each click to RemoveScheduledClassDelegate.access$handleRemove with
 * the captured delegate and the clicked view.
 */
package com.calmevan.schedule.core.common.removescheduledclass;

import android.view.View;

import internal.RemoveScheduledClassDelegate;

public final class RemoveScheduledClassDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA = 1;
    private static int seqB;
    public final RemoveScheduledClassDelegate delegate;

    public RemoveScheduledClassDelegate$$ExternalSyntheticLambda0(RemoveScheduledClassDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The parity computed here is checked only after the remove handler has run. With the
        // initial seqA of 1 it is 0.
        int i2 = seqA + 1;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        RemoveScheduledClassDelegate.access$handleRemove(this.delegate, view);
        if (i3 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
