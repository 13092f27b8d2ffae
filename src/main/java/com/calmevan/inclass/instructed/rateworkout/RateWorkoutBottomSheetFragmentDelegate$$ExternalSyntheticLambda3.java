/*
 * Click listener that calls RateWorkoutController.onBackClick with its stored controller and the
 * clicked view.
 */
package com.calmevan.inclass.instructed.rateworkout;

import android.view.View;

import common.RateWorkoutController;

public final class RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda3 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowState;
    private static int controlFlowCounter = 1;
    public final RateWorkoutController target;

    public RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda3(RateWorkoutController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing here writes the counter, so it stays 1 and i1 is 110 on every click. That makes
        // i2 0, so the block after the call never runs.
        int i1 = controlFlowCounter + 109;
        controlFlowState = i1 % 128;
        int i2 = i1 % 2;
        RateWorkoutController.onBackClick(this.target, view);
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
