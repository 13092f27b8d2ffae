/*
 * Click listener that passes its Function0 and the clicked view to
 * SampleClassCardClicks.dispatchLongClick.
 */
package com.calmevan.featured.digital.sampleclasses;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.SampleClassCardClicks;

public final class SampleClassCardViewDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    private static int branchSeed = 1;

    public final Function0 action;

    public SampleClassCardViewDelegate$$ExternalSyntheticLambda1(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchSeed is never written in this class, so step is always 1 + 25 = 26 and the call
        // always runs.
        int step = branchSeed + 25;
        branchState = step % 128;
        int parity = step % 2;
        SampleClassCardClicks.dispatchLongClick(this.action, view);
        // nextStep is always 1 + 119 = 120, which is even, so the odd check that follows never
        // holds.
        int nextStep = branchSeed + 119;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 8 / 0;
        }
    }
}
