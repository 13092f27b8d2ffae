/*
 * Builds a fresh header-view subcomponent factory on each get from the four components held by its
 * owning workout-details subcomponent. get delegates to create, which does the construction, and
 * the static counters stepped around it play no part in the result.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release;

import javax.inject.Provider;

class ClustersProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int cursor = 1;
    private static int counter;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    ClustersProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    /**
     * Provider is used as a raw type, so this returns Object and callers must cast the result to
     * the factory type themselves.
     */
    @Override
    public Object get() {
        int i = cursor + 9;
        counter = i % 128;
        int i1 = i % 2;
        WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory factory = create();
        // Both counters stay within 0 to 127. On the first call counter goes to 10, create sets
        // cursor to 103, and this step leaves counter at 94.
        int i2 = cursor + 119;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesHeaderView$post_workout_summary_release.HeaderViewSubcomponent.Factory create() {
        InjectionGraph.HeaderViewSubcomponentFactory factory = new InjectionGraph.HeaderViewSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = counter + 93;
        cursor = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
