/*
 * Provides, through the javax.inject Provider interface, a new public or private routes modal
 * fragment subcomponent factory built from four values of the workout details fragment
 * subcomponent in owner. get calls createFactory once on either arm of its parity branch and
 * returns the factory as Object. seed is never written, so it stays 1.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release;

import javax.inject.Provider;

class PublicOrPrivateRoutesModalFragmentFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;

    final DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

    PublicOrPrivateRoutesModalFragmentFactoryProvider(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // step is always 84 here and state becomes 84. It becomes 94 after createFactory, whose
        // parity result is discarded.
        int step = seed + 83;
        state = step % 128;
        WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release.PublicOrPrivateRoutesModalFragmentSubcomponent.Factory factory;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            factory = createFactory();
        } else {
            factory = createFactory();
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public WorkoutDetailsFragmentModule_ContributesPublicOrPrivateRoutesModalFragment$post_workout_summary_release.PublicOrPrivateRoutesModalFragmentSubcomponent.Factory createFactory() {
        // A new factory is built per call from four values, all read from owner.
        DaggerAppComponent.PublicOrPrivateRoutesModalFragmentSubcomponentFactory factory = new DaggerAppComponent.PublicOrPrivateRoutesModalFragmentSubcomponentFactory(DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.WorkoutDetailsFragmentSubcomponentImpl.workoutDetailsFragmentSubcomponentImpl(owner));
        int step = seed + 93;
        state = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
