/*
 * Builds a new workout list fragment subcomponent factory from four values of the profile fragment
 * subcomponent in owner, and returns it as Object through the javax.inject Provider interface. get
 * calls createFactory to get the factory. Both methods write state but only read seed, which stays
 * 0.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release;

import javax.inject.Provider;

class WorkoutListFragmentFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int state = 1;
    private static int seed;

    final DaggerAppComponent.ProfileFragmentSubcomponentImpl owner;

    WorkoutListFragmentFactoryProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // With seed at 0, step is 95 and state becomes 95. createFactory then sets state to 77,
        // and nextStep sets it to 31.
        int step = seed + 95;
        state = step % 128;
        int stepParity = step % 2;
        ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 31;
        state = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return factory;
        }
        int quotient = 70 / 0;
        return factory;
    }

    public ProfileFragmentModule_ContributeWorkoutListFragment$profile_screen_release.WorkoutListFragmentSubcomponent.Factory createFactory() {
        // Each call builds a new factory. The fourth argument is access$6100 of owner, after the
        // three accessor results.
        DaggerAppComponent.WorkoutListFragmentSubcomponentFactory factory = new DaggerAppComponent.WorkoutListFragmentSubcomponentFactory(DaggerAppComponent.ProfileFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.access$6100(owner));
        int step = seed + 77;
        state = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }
}
