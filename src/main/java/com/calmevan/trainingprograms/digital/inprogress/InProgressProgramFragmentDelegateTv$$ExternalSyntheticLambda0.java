package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import shared.TvClickTarget;

/**
 * Forwards a click to TvClickTarget.handleRecyclerViewClick with the captured target and the
 * clicked view. The counters around the call only feed each other and do not change which handler
 * runs.
 */
public final class InProgressProgramFragmentDelegateTv$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click.
    private static int sCounterA;
    private static int sCounterB = 1;
    public final TvClickTarget clickTarget;

    @Override
    public final void onClick(View view) {
        int onError = 2 % 2;
        int round = sCounterA + 11;
        sCounterB = round % 128;
        int parity = round % 2;
        TvClickTarget.handleRecyclerViewClick(this.clickTarget, view);
        // On the first click sCounterB is 11, so round2 is 110 and sCounterA becomes 110 for the
        // next click's round.
        int round2 = sCounterB + 99;
        sCounterA = round2 % 128;
        int parity2 = round2 % 2;
    }

    public InProgressProgramFragmentDelegateTv$$ExternalSyntheticLambda0(TvClickTarget clickTarget) {
        this.clickTarget = clickTarget;
    }
}
