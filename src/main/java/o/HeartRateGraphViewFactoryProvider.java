/*
 * Supplies a new heart rate graph view subcomponent factory, built from four values of the workout
 * details fragment subcomponent in owner, through the javax.inject Provider interface. get returns
 * createFactory's result as Object. Both methods write state but only read seed, which stays at
 * its initial 1.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesHeartRateGraphView$post_workout_summary_release;

import javax.inject.Provider;

class HeartRateGraphViewFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;

    final DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

    HeartRateGraphViewFactoryProvider(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        try {
            owner = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // With seed fixed at 1, step is 18 here, createFactory's step is 44 and nextStep is 52, so
        // state ends each call at 52.
        int step = seed + 17;
        state = step % 128;
        int stepParity = step % 2;
        WorkoutDetailsFragmentModule_ContributesHeartRateGraphView$post_workout_summary_release.HeartRateGraphViewSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 51;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesHeartRateGraphView$post_workout_summary_release.HeartRateGraphViewSubcomponent.Factory createFactory() {
        // All four arguments are read from owner, and a new factory is created on every call.
        DaggerAppComponent.HeartRateGraphViewSubcomponentFactory factory = new DaggerAppComponent.HeartRateGraphViewSubcomponentFactory(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(owner));
        int step = seed + 43;
        state = step % 128;
        if ((step % 2 != 0 ? 34 : 33) != 34) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }
}
