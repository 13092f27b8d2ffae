/*
 * Supplies a newly constructed movements-timeline-fragment subcomponent factory on each get, using
 * the four components of the workout-details subcomponent it holds. get calls create, which builds
 * the factory from those components. Static counters, shared by all instances, are advanced during
 * both methods but do not affect the returned value.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release;

import javax.inject.Provider;

class KeyEventCallbackProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int counter;
    private static int cursor = 1;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    KeyEventCallbackProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        // On the first call counter goes to 8, create sets cursor to 47, and the end of get sets
        // cursor to 75.
        int i = cursor + 7;
        counter = i % 128;
        int i1 = i % 2;
        WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release.MovementsTimelineFragmentSubcomponent.Factory factory = create();
        int i2 = counter + 67;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributeMovementsTimelineFragment$post_workout_summary_release.MovementsTimelineFragmentSubcomponent.Factory create() {
        InjectionGraph.MovementsTimelineFragmentSubcomponentFactory factory = new InjectionGraph.MovementsTimelineFragmentSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = counter + 39;
        cursor = i % 128;
        // counter starts at 0 and is only set to an odd cursor plus 7, so it stays even, while
        // cursor is only set to counter plus an odd constant, so it stays odd. i is therefore odd,
        // the test yields 0, and create returns at the next line.
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }
}
