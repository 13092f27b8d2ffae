/*
 * Click listener that passes its Function0 and the clicked view to
 * SampleClassCardClicks.dispatchLongClickChecked.
 */
package com.calmevan.featured.digital.sampleclasses;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.SampleClassCardClicks;

public final class SampleClassCardViewDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {

    // Counters for the branch checks in onClick.
    private static int branchState;
    /**
     * Stays odd because odd + 101 is even and even + 77 is odd, so every click stores an odd seed.
     */
    private static int branchSeed = 1;

    public final Function0 action;

    public SampleClassCardViewDelegate$$ExternalSyntheticLambda2(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int ignored = 2 % 2;
        int step = branchSeed + 101;
        branchState = step % 128;
        // Because the seed is odd, step is even (102 on the first click), so the else branch is
        // the one taken.
        if (step % 2 != 0) {
            SampleClassCardClicks.dispatchLongClickChecked(this.action, view);
            int trap = 21 / 0;
        } else {
            SampleClassCardClicks.dispatchLongClickChecked(this.action, view);
        }
        // Example: 102 + 77 = 179, stored as 51; nextStep is always odd, so the even check below
        // never holds.
        int nextStep = branchState + 77;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 97 / 0;
        }
    }
}
