package com.calmevan.challenges.platform.digital;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ModuleDataInvoker;

/**
 * A {@link View.OnClickListener} that hands the click together with a
 * {@link Function0} to {@link ModuleDataInvoker}.
 */
public final class ChallengeCardDelegateClickListener implements View.OnClickListener {
    // Counters of the obfuscated control flow; the branch that throws is never taken.
    private static int branchCounter;
    /**
     * Static, so every instance of this listener shares these counters and the parity rule below.
     */
    private static int branchSeed = 1;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        int zero = 2 % 2;
        // branchSeed stays odd, so step and branchCounter are even and nextStep is odd. From 1:
        // step 50, nextStep 67, then step 116, nextStep 133 (seed 5).
        int step = branchSeed + 49;
        branchCounter = step % 128;
        int parity = step % 2;
        ModuleDataInvoker.dispatch(new Object[]{action, view}, -1989461891, 1989461891,
                (int) System.currentTimeMillis());
        int nextStep = branchCounter + 17;
        branchSeed = nextStep % 128;
        // Reached only after dispatch returns. Constants that broke the parity above would let a
        // click throw.
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ChallengeCardDelegateClickListener(Function0 action) {
        this.action = action;
    }
}
