/*
 * Click listener that calls RateWorkoutController.onSubmitClick with its stored controller and the
 * clicked view, once per click.
 */
package com.calmevan.inclass.instructed.rateworkout;

import android.view.View;

import common.RateWorkoutController;

public final class RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowState;
    private static int controlFlowCounter = 1;
    public final RateWorkoutController target;

    public RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda1(RateWorkoutController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The counter stays 1 because nothing here writes it, so i1 is 80 on every click and only
        // the else branch runs. State then ends as 108.
        int i1 = controlFlowCounter + 79;
        controlFlowState = i1 % 128;
        if (i1 % 2 != 0) {
            RateWorkoutController.onSubmitClick(this.target, view);
            int i2 = 67 / 0;
        } else {
            RateWorkoutController.onSubmitClick(this.target, view);
        }
        int i2 = controlFlowCounter + 107;
        controlFlowState = i2 % 128;
        int i3 = i2 % 2;
    }
}
