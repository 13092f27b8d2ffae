/*
 * Forwards a view click to the cancel handler of the leave-freestyle actions it was built with,
 * advancing two counters shared by all instances around the call.
 */
package com.calmevan.inclass.freestyle.leaveFreestyle;

import android.view.View;

import common.LeaveFreestyleActions;

public final class LeaveFreestyleWorkoutFragmentDelegate$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final LeaveFreestyleActions actions;

    public LeaveFreestyleWorkoutFragmentDelegate$$ExternalSyntheticLambda0(LeaveFreestyleActions leaveFreestyleActions) {
        this.actions = leaveFreestyleActions;
    }

    @Override
    public final void onClick(View view) {
        // Counter bookkeeping; the branch that throws is never taken.
        state = (seed + 89) % 128;
        LeaveFreestyleActions.onCancelClick(this.actions, view);
        int next = state + 1;
        // Seed stays odd because state is always even: from 1 it becomes 91, then 53.
        seed = next % 128;
        if ((next % 2 == 0 ? 84 : 33) != 84) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
