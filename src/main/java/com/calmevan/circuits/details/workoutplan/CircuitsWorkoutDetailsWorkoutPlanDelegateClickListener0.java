/*
 * Forwards each click on a View to the static WorkoutPlanActions.onWorkoutPlanClick. It passes the
 * plan object given to the constructor, then the clicked view.
 */
package com.calmevan.circuits.details.workoutplan;

import android.view.View;

import app.WorkoutPlanActions;

public final class CircuitsWorkoutDetailsWorkoutPlanDelegateClickListener0 implements View.OnClickListener {

    /**
     * Final, so every click uses the same plan object.
     */
    public final WorkoutPlanActions plan;

    public CircuitsWorkoutDetailsWorkoutPlanDelegateClickListener0(WorkoutPlanActions plan) {
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        WorkoutPlanActions.onWorkoutPlanClick(plan, view);
    }
}
