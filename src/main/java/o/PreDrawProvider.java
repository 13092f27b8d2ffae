/*
 * Builds a new full-screen-modal-fragment subcomponent factory each time get runs, from the four
 * components held by the owning workout-details subcomponent. get calls create for the
 * construction. The static counters are stepped before and after but have no bearing on the
 * returned factory.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release;

import javax.inject.Provider;

class PreDrawProvider implements Provider {
    // Counters that only drive the opaque branch checks below.
    private static int counter;
    private static int cursor = 1;
    final InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl owner;

    PreDrawProvider(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl instance) {
        this.owner = instance;
    }

    @Override
    public Object get() {
        // Starting from counter 0 and cursor 1, the first call sets cursor to 37, create resets it
        // to 1, and the end of get sets counter to 34. The second call then gives 71, 35 and 68.
        int i = counter + 37;
        cursor = i % 128;
        int i1 = i % 2;
        WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory factory = create();
        int i2 = cursor + 33;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * A new factory object is constructed on every call, so nothing is shared between two results
     * of create.
     */
    public WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory create() {
        InjectionGraph.FullScreenModalFragmentSubcomponentFactory factory = new InjectionGraph.FullScreenModalFragmentSubcomponentFactory(InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.appComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.activityComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.parentComponentOf(this.owner),
                InjectionGraph.WorkoutDetailsFragmentSubcomponentImpl.ownComponentOf(this.owner));
        int i = counter + 1;
        cursor = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
