/*
 * Declares an abstract binding that returns the HeaderView subcomponent's Builder as a
 * WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import com.calmevan.profile.post.workout.summary.header.HeaderView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(HeaderViewSubcomponent.Builder factory);

    public interface HeaderViewSubcomponent extends WebLoginMethodHandlerCompanion<HeaderView> {

        /**
         * Extending accessgetALLcp<HeaderView> lets this Builder satisfy the bind return type.
         */
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<HeaderView> {
        }
    }
}
