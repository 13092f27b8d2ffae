/*
 * Forwards a click, with the delegate captured at construction, to
 * ScheduleListDelegate.refreshView, and steps two static counters that every instance of this
 * listener shares.
 */
package com.calmevan.schedule.digital.schedulescreen;

import android.view.View;

import shared.ScheduleListDelegate;

public final class ScheduleListDelegateDigital$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sequence = 1;
    private static int lastSequence;
    public final ScheduleListDelegate delegate;

    public ScheduleListDelegateDigital$$ExternalSyntheticLambda0(ScheduleListDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter updates around forwarding the click to the delegate.
        int zero = 2 % 2;
        int step = lastSequence + 111;
        sequence = step % 128;
        // lastSequence starts at 0 and stays even, so step, which is lastSequence plus 111, is
        // always odd and this branch is skipped.
        if (step % 2 == 0) {
            ScheduleListDelegate.refreshView(this.delegate, view);
            ((Object) null).hashCode();
            throw null;
        }
        ScheduleListDelegate.refreshView(this.delegate, view);
        int nextStep = sequence + 63;
        lastSequence = nextStep % 128;
        // sequence is odd here, so nextStep is even and nothing is thrown; on the first click 111
        // plus 63 gives 174, leaving lastSequence at 46.
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
