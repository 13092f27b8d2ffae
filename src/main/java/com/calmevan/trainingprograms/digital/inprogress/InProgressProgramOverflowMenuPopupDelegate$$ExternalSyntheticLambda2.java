package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ClickDispatcher;

/**
 * Hands a click to ClickDispatcher.dispatch, packing the captured Function0 and the clicked view
 * into an Object array along with two fixed ints and the current clock value.
 */
public final class InProgressProgramOverflowMenuPopupDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Counters stepped on every click.
    private static int sCounterA;
    private static int sCounterB = 1;
    public final Function0 onClickAction;

    @Override
    public final void onClick(View view) {
        int onError = 2 % 2;
        // sCounterB is never written in this class and stays 1, so round is 10 and round2 is 24;
        // each click ends with sCounterA at 24.
        int round = sCounterB + 9;
        sCounterA = round % 128;
        int parity = round % 2;
        // The (int) cast keeps only the low 32 bits of the millisecond clock, so the last argument
        // can be negative.
        ClickDispatcher.dispatch(new Object[]{this.onClickAction, view}, 439607291, -439607290,
                (int) System.currentTimeMillis());
        int round2 = sCounterB + 23;
        sCounterA = round2 % 128;
        int parity2 = round2 % 2;
    }

    public InProgressProgramOverflowMenuPopupDelegate$$ExternalSyntheticLambda2(Function0 onClickAction) {
        this.onClickAction = onClickAction;
    }
}
