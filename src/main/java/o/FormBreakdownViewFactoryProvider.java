/*
 * Creates a new form breakdown view subcomponent factory from four values of the workout details
 * fragment subcomponent in owner, returned as Object through the javax.inject Provider interface.
 * get calls createFactory once on either arm of its first branch. Only state is ever written, so
 * seed keeps its initial 0.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release;

import javax.inject.Provider;

class FormBreakdownViewFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int state = 1;
    private static int seed;

    final DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

    FormBreakdownViewFactoryProvider(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // With seed fixed at 0, step is always 5 and state becomes 5. createFactory then sets
        // state to 95, and nextStep sets it to 103.
        int step = seed + 5;
        state = step % 128;
        WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release.FormBreakdownViewSubcomponent.Factory factory;
        if ((step % 2 == 0 ? 54 : 38) != 38) {
            factory = createFactory();
            int length = ((Object[]) null).length;
        } else {
            factory = createFactory();
        }
        int nextStep = seed + 103;
        state = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return factory;
        }
        int quotient = 49 / 0;
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesFormBreakdownView$post_workout_summary_release.FormBreakdownViewSubcomponent.Factory createFactory() {
        // All arguments are read from owner, in the order appComponentImpl,
        // activitySubcomponentImpl, parentSubcomponentImpl,
        // workoutDetailsFragmentSubcomponentImpl. A new factory is created on each call.
        DaggerAppComponent.FormBreakdownViewSubcomponentFactory factory = new DaggerAppComponent.FormBreakdownViewSubcomponentFactory(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(owner));
        int step = seed + 95;
        state = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }
}
