/*
 * Handles a click by passing the clicked view, together with the delegate captured at
 * construction, to OccasionSelectionDelegate.onButtonClicked, while stepping two static counters
 * that every instance of this listener shares.
 */
package com.calmevan.schedule.digital.invitefriends.occasions;

import android.view.View;

import shared.OccasionSelectionDelegate;

public final class OccasionSelectionFragmentDelegateDigital$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int sequence = 1;
    private static int lastSequence;
    public final OccasionSelectionDelegate delegate;

    public OccasionSelectionFragmentDelegateDigital$$ExternalSyntheticLambda0(OccasionSelectionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // Opaque counter updates around forwarding the click to the delegate.
        int zero = 2 % 2;
        int step = sequence + 31;
        lastSequence = step % 128;
        int stepParity = step % 2;
        OccasionSelectionDelegate.onButtonClicked(this.delegate, view);
        int nextStep = sequence + 123;
        lastSequence = nextStep % 128;
        // sequence starts at 1 and is only read in this class, so nextStep is always 124, which is
        // even, and this branch is never taken.
        if (nextStep % 2 != 0) {
            throw null;
        }
    }
}
