/*
 * Supplies a new overview fragment subcomponent factory, built from four values of the profile
 * fragment subcomponent in owner, through the javax.inject Provider interface. get returns
 * createFactory's result as Object with no branching, so the counter updates around the call never
 * change what is returned.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release;

import javax.inject.Provider;

class OverviewFragmentFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int seed;
    private static int state = 1;

    final DaggerAppComponent.ProfileFragmentSubcomponentImpl owner;

    OverviewFragmentFactoryProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponent) {
        try {
            owner = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // seed is never written and stays 0, so every call sets state to 113, then to 83 inside
        // createFactory, then to 81.
        int step = seed + 113;
        state = step % 128;
        int stepParity = step % 2;
        ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 81;
        state = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory createFactory() {
        // Each call builds a new factory, so callers never share one through this provider.
        DaggerAppComponent.OverviewFragmentSubcomponentFactory factory = new DaggerAppComponent.OverviewFragmentSubcomponentFactory(DaggerAppComponent.ProfileFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.access$6100(owner));
        int step = seed + 83;
        state = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
