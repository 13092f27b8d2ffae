package com.calmevan.membership.gating.classmembershipinfo;

import android.view.View;

import kotlin.jvm.functions.Function0;

import common.CardClickActions;

/**
 * Click listener that hands the stored function and the clicked view to
 * CardClickActions.performCardClick on every click.
 */
public final class ClassGatingCardViewDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int counterState;
    private static int counterSeed = 1;
    public final Function0 f$0;

    public ClassGatingCardViewDelegate$$ExternalSyntheticLambda0(Function0 function0) {
        this.f$0 = function0;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping around the click; the computed values are never read.
        int zero = 2 % 2;
        int step = counterSeed + 7;
        counterState = step % 128;
        int parity = step % 2;
        // If this call throws, the second counter update below is skipped.
        CardClickActions.performCardClick(this.f$0, view);
        int nextStep = counterSeed + 53;
        counterState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
