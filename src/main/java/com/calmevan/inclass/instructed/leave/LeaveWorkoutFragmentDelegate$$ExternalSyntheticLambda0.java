/*
 * Click listener that packs its LeaveWorkoutController and the clicked view into an array for
 * LeaveWorkoutController.dispatch, with two fixed constants and the truncated current time.
 */
package com.calmevan.inclass.instructed.leave;

import android.view.View;

import common.LeaveWorkoutController;

public final class LeaveWorkoutFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowState;
    private static int controlFlowCounter = 1;
    public final LeaveWorkoutController holder;

    public LeaveWorkoutFragmentDelegate$$ExternalSyntheticLambda0(LeaveWorkoutController controller) {
        this.holder = controller;
    }

    @Override
    public final void onClick(View v) {
        int i = 2 % 2;
        // The counter starts odd and each click adds 150 before reducing mod 128, so it stays odd
        // (1, 23, 45 and so on). That keeps i1 even, which sends every click to the else branch.
        int i1 = controlFlowCounter + 41;
        controlFlowState = i1 % 128;
        Object[] objArr = {this.holder, v};
        if (i1 % 2 != 0) {
            LeaveWorkoutController.dispatch(objArr, -1324660948, 1324660950, (int) System.currentTimeMillis());
            int i2 = 28 / 0;
        } else {
            LeaveWorkoutController.dispatch(objArr, -1324660948, 1324660950, (int) System.currentTimeMillis());
        }
        int i2 = controlFlowState + 109;
        controlFlowCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
