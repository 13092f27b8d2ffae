/*
 * Click listener that calls LeaveWorkoutController.onLeaveClick with its stored controller and the
 * clicked view, stepping two shared static counters around the call.
 */
package com.calmevan.inclass.instructed.leave;

import android.view.View;

import common.LeaveWorkoutController;

public final class LeaveWorkoutFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    // Opaque-predicate counters
    private static int controlFlowCounter;
    private static int controlFlowState = 1;
    public final LeaveWorkoutController holder;

    public LeaveWorkoutFragmentDelegate$$ExternalSyntheticLambda1(LeaveWorkoutController controller) {
        this.holder = controller;
    }

    @Override
    public final void onClick(View view) {
        int i = 2 % 2;
        // The counter starts at 0 and each click adds 88 mod 128, so it stays even and i1 stays
        // odd, which means the if below is skipped. For example, from 0, i1 is 65 and the counter
        // ends at 88.
        int i1 = controlFlowCounter + 65;
        controlFlowState = i1 % 128;
        if (i1 % 2 == 0) {
            LeaveWorkoutController.onLeaveClick(this.holder, view);
            throw null;
        }
        LeaveWorkoutController.onLeaveClick(this.holder, view);
        int i2 = controlFlowState + 23;
        controlFlowCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
