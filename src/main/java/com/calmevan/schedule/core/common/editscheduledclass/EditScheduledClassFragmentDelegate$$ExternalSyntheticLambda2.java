/*
 * Click listener that passes the captured delegate and the clicked view to
 * EditScheduledClassFragmentDelegate.onRemoveClicked. Which branch makes the call depends on the
 * parity of a shared static counter.
 */
package com.calmevan.schedule.core.common.editscheduledclass;

import android.view.View;

import internal.EditScheduledClassFragmentDelegate;

public final class EditScheduledClassFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA = 1;
    private static int seqB;
    public final EditScheduledClassFragmentDelegate delegate;

    public EditScheduledClassFragmentDelegate$$ExternalSyntheticLambda2(EditScheduledClassFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From the initial seqA of 1 the sum is 2, which is even. The branch below is therefore
        // skipped, and the call after it runs.
        int i2 = seqA + 1;
        seqB = i2 % 128;
        if (i2 % 2 != 0) {
            EditScheduledClassFragmentDelegate.onRemoveClicked(this.delegate, view);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        EditScheduledClassFragmentDelegate.onRemoveClicked(this.delegate, view);
        // At this point seqB is 2, so 2 + 71 = 73 sets seqA to 73.
        int i3 = seqB + 71;
        seqA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 17 / 0;
        }
    }
}
