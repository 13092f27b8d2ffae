/*
 * Supplies, through the javax.inject Provider interface, a new form score view subcomponent
 * factory built from four values of the workout details fragment subcomponent in owner. get
 * returns createFactory's result as Object with no branching, so the static counters the two
 * methods trade never change the result.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release;

import javax.inject.Provider;

class FormScoreViewFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int state = 1;
    private static int seed;

    final DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

    FormScoreViewFactoryProvider(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // First call: seed 0 gives step 59 and state 59. createFactory then sets seed to (59 +
        // 125) % 128 = 56, so nextStep is 57 and state ends at 57.
        int step = seed + 59;
        state = step % 128;
        int stepParity = step % 2;
        WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release.FormScoreViewSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 1;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesFormScoreView$post_workout_summary_release.FormScoreViewSubcomponent.Factory createFactory() {
        DaggerAppComponent.FormScoreViewSubcomponentFactory factory = new DaggerAppComponent.FormScoreViewSubcomponentFactory(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(owner));
        int step = state + 125;
        seed = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
