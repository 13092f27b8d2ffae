package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.LoadingErrorViewBinder;

/**
 * Passes a click to LoadingErrorViewBinder.handleClick with the captured Function0 and the clicked
 * view, stepping a static counter before and after the call.
 */
public final class LoadingOrErrorViewHelper$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Counters stepped on every click.
    private static int sCounterA;
    private static int sCounterB = 1;
    public final Function0 onClickAction;

    @Override
    public final void onClick(View view) {
        int onError = 2 % 2;
        // sCounterB is never written in this class and stays 1, so round is 4 and round2 is 72;
        // sCounterA ends each click at 72, and that even value skips the final block.
        int round = sCounterB + 3;
        sCounterA = round % 128;
        int parity = round % 2;
        LoadingErrorViewBinder.handleClick(this.onClickAction, view);
        int round2 = sCounterB + 71;
        sCounterA = round2 % 128;
        if (round2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public LoadingOrErrorViewHelper$$ExternalSyntheticLambda0(Function0 onClickAction) {
        this.onClickAction = onClickAction;
    }
}
