/*
 * Forwards a retry click, with the delegate captured at construction, to
 * ScheduleScreenDelegate.onRetryButtonClicked, and steps two static counters that every instance
 * of this listener shares.
 */
package com.calmevan.schedule.digital.schedulescreen;

import android.view.View;

import shared.ScheduleScreenDelegate;

public final class ScheduleFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sequence = 1;
    private static int lastSequence;
    public final ScheduleScreenDelegate delegate;

    public ScheduleFragmentDelegate$$ExternalSyntheticLambda0(ScheduleScreenDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter updates around forwarding the click to the delegate.
        int zero = 2 % 2;
        int step = lastSequence + 59;
        sequence = step % 128;
        // lastSequence starts at 0 and is only ever set to an even value below, so step is always
        // odd and this branch does not run; the first click gives step 59 and leaves lastSequence
        // at 48.
        if (step % 2 == 0) {
            ScheduleScreenDelegate.onRetryButtonClicked(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        ScheduleScreenDelegate.onRetryButtonClicked(this.delegate, view);
        int nextStep = sequence + 117;
        lastSequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
