/*
 * Click listener that calls RateWorkoutController.onSkipClick with its stored controller and the
 * clicked view, stepping two shared static counters around the call.
 */
package com.calmevan.inclass.instructed.rateworkout;

import android.view.View;

import common.RateWorkoutController;

public final class RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowState;
    private static int controlFlowCounter = 1;
    public final RateWorkoutController target;

    public RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda2(RateWorkoutController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // From counter 1, a first click sets state to 124 and counter to 113, and the next click
        // sets state to 108 and counter to 97.
        int i1 = controlFlowCounter + 123;
        controlFlowState = i1 % 128;
        int i2 = i1 % 2;
        RateWorkoutController.onSkipClick(this.target, view);
        int i3 = controlFlowState + 117;
        controlFlowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
