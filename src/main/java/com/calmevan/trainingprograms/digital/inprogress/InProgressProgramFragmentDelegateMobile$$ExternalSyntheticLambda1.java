package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import shared.MobileClickTarget;
import shared.OverflowTarget;

/**
 * Forwards a click to MobileClickTarget.handleRecyclerViewOverflowClick with the captured click
 * target, the overflow target and the clicked view. The two static counters are stepped on each
 * click, and each update feeds the other.
 */
public final class InProgressProgramFragmentDelegateMobile$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Counters stepped on every click.
    private static int sCounterA = 1;
    private static int sCounterB;
    public final MobileClickTarget clickTarget;
    public final OverflowTarget overflowTarget;

    @Override
    public final void onClick(View view) {
        int onError = 2 % 2;
        // On the first click sCounterA is 1, so round is 124 and sCounterB becomes 124; the even
        // round selects the else call.
        int round = sCounterA + 123;
        sCounterB = round % 128;
        if (round % 2 != 0) {
            MobileClickTarget.handleRecyclerViewOverflowClick(this.clickTarget, this.overflowTarget, view);
            int intValue = 18 / 0;
        } else {
            MobileClickTarget.handleRecyclerViewOverflowClick(this.clickTarget, this.overflowTarget, view);
        }
        // On that click round2 is 124+109=233 and sCounterA is left at 105. An odd sCounterA plus
        // 123 is always even, so sCounterA stays odd and round stays even.
        int round2 = sCounterB + 109;
        sCounterA = round2 % 128;
        if (round2 % 2 == 0) {
            throw null;
        }
    }

    public InProgressProgramFragmentDelegateMobile$$ExternalSyntheticLambda1(MobileClickTarget clickTarget,
            OverflowTarget overflowTarget) {
        this.clickTarget = clickTarget;
        this.overflowTarget = overflowTarget;
    }
}
