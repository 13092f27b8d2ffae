package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import shared.OverflowTarget;
import shared.TvClickTarget;

/**
 * Forwards a click to TvClickTarget.handleRecyclerViewOverflowClick with the captured click
 * target, the overflow target and the clicked view. The two static counters are stepped before and
 * after the call.
 */
public final class InProgressProgramFragmentDelegateTv$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters stepped on every click.
    private static int sCounterA;
    private static int sCounterB = 1;
    public final TvClickTarget clickTarget;
    public final OverflowTarget overflowTarget;

    @Override
    public final void onClick(View view) {
        int onError = 2 % 2;
        // On the first click sCounterB is 1, so round is 80 and sCounterA becomes 80. Then round2
        // is 133, which leaves sCounterB at 5.
        int round = sCounterB + 79;
        sCounterA = round % 128;
        int parity = round % 2;
        TvClickTarget.handleRecyclerViewOverflowClick(this.clickTarget, this.overflowTarget, view);
        int round2 = sCounterA + 53;
        sCounterB = round2 % 128;
        int parity2 = round2 % 2;
    }

    public InProgressProgramFragmentDelegateTv$$ExternalSyntheticLambda1(TvClickTarget clickTarget,
            OverflowTarget overflowTarget) {
        this.clickTarget = clickTarget;
        this.overflowTarget = overflowTarget;
    }
}
