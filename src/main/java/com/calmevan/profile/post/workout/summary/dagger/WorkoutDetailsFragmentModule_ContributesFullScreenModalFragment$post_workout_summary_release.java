/*
 * Declares an abstract binding that returns the FullScreenModalFragment subcomponent's Builder as
 * a WebLoginMethodHandlerCompanion.accessgetALLcp of unknown type argument.
 */
package com.calmevan.profile.post.workout.summary.dagger;

import o.FullScreenModalFragment;
import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release {
    abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bind(FullScreenModalFragmentSubcomponent.Builder factory);

    public interface FullScreenModalFragmentSubcomponent extends WebLoginMethodHandlerCompanion<FullScreenModalFragment> {

        /**
         * Extending accessgetALLcp<FullScreenModalFragment> lets this Builder match the bind
         * return type.
         */
        public interface Builder extends WebLoginMethodHandlerCompanion.accessgetALLcp<FullScreenModalFragment> {
        }
    }
}
