/*
 * Click listener that calls LeaveWorkoutController.onResumeClick with its stored controller and
 * the clicked view.
 */
package com.calmevan.inclass.instructed.leave;

import android.view.View;

import common.LeaveWorkoutController;

public final class LeaveWorkoutFragmentDelegate$$ExternalSyntheticLambda2 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowCounter = 1;
    private static int controlFlowState;
    public final LeaveWorkoutController holder;

    public LeaveWorkoutFragmentDelegate$$ExternalSyntheticLambda2(LeaveWorkoutController controller) {
        this.holder = controller;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // Nothing here writes the counter, so it stays 1 and i1 is 76 on every click. That makes
        // i2 0, so the check after the call is skipped.
        int i1 = controlFlowCounter + 75;
        controlFlowState = i1 % 128;
        int i2 = i1 % 2;
        LeaveWorkoutController.onResumeClick(this.holder, view);
        if (i2 != 0) {
            int i3 = 14 / 0;
        }
    }
}
