/*
 * Forwards a workout-card click to WorkoutCardActions.performClick with the stored actions, target
 * and view. Both branches of the counter parity check make that call. A second counter sum
 * afterwards only updates lastValue.
 */
package com.calmevan.profile.screen.workouts;

import android.view.View;

import o.WorkoutCardActions;
import o.WorkoutCardTarget;

public final class WorkoutCardClickListener implements View.OnClickListener {
    // Call counters; the parity of each sum selects a branch.
    private static int counter;
    private static int lastValue = 1;

    public final WorkoutCardActions actions;
    public final WorkoutCardTarget target;

    public WorkoutCardClickListener(WorkoutCardActions workoutCardActions, WorkoutCardTarget workoutCardActions2) {
        this.actions = workoutCardActions;
        this.target = workoutCardActions2;
    }

    @Override
    public final void onClick(View view) {
        // counter starts at 0 and is not assigned in this class, so i is 53. The ternary then
        // yields '.', which differs from '^', and the negation sends control to the else branch.
        int i = counter + 53;
        lastValue = i % 128;
        if (!((i % 2 == 0 ? '^' : '.') != '^')) {
            WorkoutCardActions.performClick(this.actions, this.target, view);
            Object obj = null;
            obj.hashCode();
        } else {
            WorkoutCardActions.performClick(this.actions, this.target, view);
        }
        // With counter still 0, i2 is 63, so lastValue ends at 63.
        int i2 = counter + 63;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
    }
}
