/*
 * Creates a new pace graph view subcomponent factory from four values of the workout details
 * fragment subcomponent in owner, handed out as Object through the javax.inject Provider
 * interface. get returns createFactory's result. Both methods write state but only read seed,
 * which stays 0.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release;

import javax.inject.Provider;

class PaceGraphViewFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int state = 1;
    private static int seed;

    final DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

    PaceGraphViewFactoryProvider(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        try {
            owner = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // With seed at 0, step is 15 and state becomes 15. createFactory then sets state to 111,
        // and nextStep sets it to 53.
        int step = seed + 15;
        state = step % 128;
        int stepParity = step % 2;
        WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release.PaceGraphViewSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 53;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesPaceGraphView$post_workout_summary_release.PaceGraphViewSubcomponent.Factory createFactory() {
        // The four arguments come from owner in the order appComponentImpl,
        // activitySubcomponentImpl, parentSubcomponentImpl,
        // workoutDetailsFragmentSubcomponentImpl.
        DaggerAppComponent.PaceGraphViewSubcomponentFactory factory = new DaggerAppComponent.PaceGraphViewSubcomponentFactory(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(owner));
        int step = seed + 111;
        state = step % 128;
        if ((step % 2 == 0 ? 39 : 81) != 39) {
            return factory;
        }
        int quotient = 33 / 0;
        return factory;
    }
}
