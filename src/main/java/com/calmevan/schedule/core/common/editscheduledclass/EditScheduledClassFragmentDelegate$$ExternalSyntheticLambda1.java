/*
 * Click listener that passes the captured delegate and the clicked view to
 * EditScheduledClassFragmentDelegate.onRescheduleClicked.
 */
package com.calmevan.schedule.core.common.editscheduledclass;

import android.view.View;

import internal.EditScheduledClassFragmentDelegate;

public final class EditScheduledClassFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters updated on every click
    private static int seqA = 1;
    private static int seqB;
    public final EditScheduledClassFragmentDelegate delegate;

    public EditScheduledClassFragmentDelegate$$ExternalSyntheticLambda1(EditScheduledClassFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The two counters feed each other. From the initial seqB of 0, seqA becomes 17, and then
        // seqB becomes 70 (17 + 53). Their parity results are never read.
        int i2 = seqB + 17;
        seqA = i2 % 128;
        int i3 = i2 % 2;
        EditScheduledClassFragmentDelegate.onRescheduleClicked(this.delegate, view);
        int i4 = seqA + 53;
        seqB = i4 % 128;
        int i5 = i4 % 2;
    }
}
