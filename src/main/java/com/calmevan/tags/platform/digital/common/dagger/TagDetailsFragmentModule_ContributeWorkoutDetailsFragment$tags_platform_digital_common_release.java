/*
 * Pairs WorkoutDetailsFragment with a nested Subcomponent and Builder extending StringSerializer
 * types, plus one abstract method taking that Builder.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;

import o.StringSerializer;

public abstract class TagDetailsFragmentModule_ContributeWorkoutDetailsFragment$tags_platform_digital_common_release {

    public interface Subcomponent extends StringSerializer<WorkoutDetailsFragment> {

        public interface Builder extends StringSerializer.values<WorkoutDetailsFragment> {
        }
    }

    /**
     * The parameter is narrowed to this Builder, yet the declared result is a wildcard
     * StringSerializer.values with no fragment type.
     */
    abstract StringSerializer.values<?> bindWorkoutDetailsFragment(Subcomponent.Builder builder);
}
