/*
 * Forwards a click to MobileClickTarget.handleRecyclerViewClick, passing the target captured at
 * construction and the clicked view, and steps two static counters on the way.
 */
package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import shared.MobileClickTarget;

public final class InProgressProgramFragmentDelegateMobile$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click.
    private static int sCounterA;
    private static int sCounterB = 1;
    public final MobileClickTarget clickTarget;

    @Override
    public final void onClick(View view) {
        int onError = 2 % 2;
        // sCounterA is only read in this class and starts at 0, so round is 107 on each click,
        // sCounterB becomes 107 and parity is 1.
        int round = sCounterA + 107;
        sCounterB = round % 128;
        int parity = round % 2;
        MobileClickTarget.handleRecyclerViewClick(this.clickTarget, view);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public InProgressProgramFragmentDelegateMobile$$ExternalSyntheticLambda0(MobileClickTarget clickTarget) {
        this.clickTarget = clickTarget;
    }
}
