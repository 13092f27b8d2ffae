package com.calmevan.trainingprograms.digital.inprogress;

import android.view.View;

import kotlin.jvm.functions.Function0;

import shared.ClickDispatcher;

/**
 * Passes a click to ClickDispatcher.invokeOnClick with the captured Function0 and the clicked
 * view. The static counters decide which of the two call sites runs.
 */
public final class InProgressProgramOverflowMenuPopupDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Counters stepped on every click.
    private static int sCounterA = 1;
    private static int sCounterB;
    public final Function0 onClickAction;

    @Override
    public final void onClick(View view) {
        int onError = 2 % 2;
        // On the first click sCounterB is 0, so round is 111 and sCounterA becomes 111; the odd
        // round skips the first block.
        int round = sCounterB + 111;
        sCounterA = round % 128;
        if (round % 2 == 0) {
            ClickDispatcher.invokeOnClick(this.onClickAction, view);
            ((Object) null).hashCode();
            throw null;
        }
        ClickDispatcher.invokeOnClick(this.onClickAction, view);
        // On that click round2 is 111+19=130, so sCounterB becomes 2. An even sCounterB plus 111
        // is odd, so sCounterB stays even and only the lower call runs.
        int round2 = sCounterA + 19;
        sCounterB = round2 % 128;
        if (round2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public InProgressProgramOverflowMenuPopupDelegate$$ExternalSyntheticLambda3(Function0 onClickAction) {
        this.onClickAction = onClickAction;
    }
}
