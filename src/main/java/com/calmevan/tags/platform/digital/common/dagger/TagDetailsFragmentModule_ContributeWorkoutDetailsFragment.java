/*
 * Nests a Subcomponent interface, a ComponentInjector of WorkoutDetailsFragment, with a Builder
 * that is its typed ComponentInjector.Factory. The abstract bind takes the Builder and yields a
 * wildcard ComponentInjector.Factory.
 */
package com.calmevan.tags.platform.digital.common.dagger;

import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;

import shared.ComponentInjector;

public abstract class TagDetailsFragmentModule_ContributeWorkoutDetailsFragment {
    abstract ComponentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent extends ComponentInjector<WorkoutDetailsFragment> {

        public interface Builder extends ComponentInjector.Factory<WorkoutDetailsFragment> {
        }
    }
}
