package com.calmevan.inclass.freestyle.leaveFreestyle;

import android.view.View;

import common.LeaveFreestyleActions;

public final class LeaveFreestyleWorkoutFragmentDelegate$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final LeaveFreestyleActions actions;

    public LeaveFreestyleWorkoutFragmentDelegate$$ExternalSyntheticLambda1(LeaveFreestyleActions leaveFreestyleActions) {
        this.actions = leaveFreestyleActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the branches that throw are never taken.
        int next = seed + 25;
        state = next % 128;
        LeaveFreestyleActions.onLeaveClick(this.actions, view);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = state + 113;
        // From seed 1, state becomes 26 and seed becomes 139 mod 128, which is 11; seed stays odd
        // on each click.
        seed = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
