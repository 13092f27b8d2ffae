/*
 * Click listener that passes its Function0 and the clicked view to
 * SampleClassCardClicks.setupOnLongClick.
 */
package com.calmevan.featured.digital.sampleclasses;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.SampleClassCardClicks;

public final class SampleClassCardViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    private static int branchSeed = 1;

    public final Function0 action;

    public SampleClassCardViewDelegate$$ExternalSyntheticLambda0(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        // branchState is never written here and stays 0, so step is always 35 and the call below
        // always runs.
        int step = branchState + 35;
        branchSeed = step % 128;
        int parity = step % 2;
        SampleClassCardClicks.setupOnLongClick(this.action, view);
        // nextStep is always 0 + 43 = 43, which is odd, so the even check that follows never
        // holds.
        int nextStep = branchState + 43;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 70 / 0;
        }
    }
}
