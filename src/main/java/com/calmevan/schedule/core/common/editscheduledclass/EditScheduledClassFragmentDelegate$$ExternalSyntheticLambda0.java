/*
 * Click listener that routes each click through EditScheduledClassFragmentDelegate.dispatch. It
 * passes the delegate and view in an Object array, along with two fixed int constants and the
 * current time cast to int.
 */
package com.calmevan.schedule.core.common.editscheduledclass;

import android.view.View;

import internal.EditScheduledClassFragmentDelegate;

public final class EditScheduledClassFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqB;
    private static int seqA = 1;
    public final EditScheduledClassFragmentDelegate delegate;

    public EditScheduledClassFragmentDelegate$$ExternalSyntheticLambda0(EditScheduledClassFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Both counter updates read seqA, which this class never changes, so seqB ends as (seqA +
        // 51) % 128. That is 52 while seqA keeps its initial 1.
        int i2 = seqA + 99;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        EditScheduledClassFragmentDelegate.dispatch(new Object[]{this.delegate, view}, 410245442, -410245442, (int) System.currentTimeMillis());
        int i4 = seqA + 51;
        seqB = i4 % 128;
        int i5 = i4 % 2;
    }
}
