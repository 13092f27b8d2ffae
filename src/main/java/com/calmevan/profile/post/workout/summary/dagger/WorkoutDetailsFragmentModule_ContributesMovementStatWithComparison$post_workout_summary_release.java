/*
 * Declares an abstract binding that exposes the MovementStatWithComparison subcomponent's Builder
 * as a WebLoginMethodHandlerCompanion.accessgetALLcp with a wildcard type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementStatWithComparison;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesMovementStatWithComparison$post_workout_summary_release {
    /**
     * The parameter already matches the return type, because Builder extends
     * accessgetALLcp<MovementStatWithComparison>.
     */
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(MovementStatWithComparisonSubcomponent.Builder factory);

    public interface MovementStatWithComparisonSubcomponent extends WebLoginMethodHandlerCompanion<MovementStatWithComparison> {

        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<MovementStatWithComparison> {
        }
    }
}
