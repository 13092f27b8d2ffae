/*
 * Produces a new graph view subcomponent factory from four values of the workout details fragment
 * subcomponent in owner, for callers of the javax.inject Provider interface. get calls
 * createFactory on either arm of its parity branch and returns the factory as Object. The static
 * counters are used in a fixed order: createFactory overwrites state before get reads it again for
 * nextStep.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release;

import javax.inject.Provider;

class GraphViewFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int state;
    private static int seed = 1;

    final DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

    GraphViewFactoryProvider(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        int step = seed + 113;
        state = step % 128;
        WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release.GraphViewSubcomponent.Factory factory;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            factory = createFactory();
            ((Object) null).hashCode();
        } else {
            factory = createFactory();
        }
        // First call: seed 1 gives step 114 and state 114. createFactory replaces state with 1 +
        // 89 = 90, so nextStep is 159 and seed becomes 31.
        int nextStep = state + 69;
        seed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 12 : 26) != 12) {
            return factory;
        }
        int quotient = 9 / 0;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesGraphView$post_workout_summary_release.GraphViewSubcomponent.Factory createFactory() {
        DaggerAppComponent.GraphViewSubcomponentFactory factory = new DaggerAppComponent.GraphViewSubcomponentFactory(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(owner));
        int step = seed + 89;
        state = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
