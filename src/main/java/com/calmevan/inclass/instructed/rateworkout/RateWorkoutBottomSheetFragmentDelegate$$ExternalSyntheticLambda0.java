/*
 * Click listener that calls RateWorkoutController.onCloseClick with its stored controller and the
 * clicked view. Its counter fields are static, so all instances share them.
 */
package com.calmevan.inclass.instructed.rateworkout;

import android.view.View;

import common.RateWorkoutController;

public final class RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowState = 1;
    private static int controlFlowCounter;
    public final RateWorkoutController target;

    public RateWorkoutBottomSheetFragmentDelegate$$ExternalSyntheticLambda0(RateWorkoutController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing here writes controlFlowCounter, so it stays 0, and each click sets state to 77
        // before the call and to 29 after it.
        int i1 = controlFlowCounter + 77;
        controlFlowState = i1 % 128;
        int i2 = i1 % 2;
        RateWorkoutController.onCloseClick(this.target, view);
        int i3 = controlFlowCounter + 29;
        controlFlowState = i3 % 128;
        int i4 = i3 % 2;
    }
}
