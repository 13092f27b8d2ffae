/*
 * Supplies a new overview fragment subcomponent factory built from the four parent components held
 * by a profile-fragment subcomponent. get and createScaleX each compute a value from the shared
 * static counters and return early when it is even. get's check runs after createScaleX has reset
 * counter.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release;

import javax.inject.Provider;

class ScaleXProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int counter;
    private static int altCounter = 1;
    /**
     * The profile-fragment subcomponent all four factory parents are read from.
     */
    final DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl;

    ScaleXProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // First-call trace: i2 = 0 + 69 = 69 and altCounter becomes 69; createScaleX then sets
        // counter to 69 + 31 = 100.
        int i2 = counter + 69;
        altCounter = i2 % 128;
        int i = i2 % 2;
        ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory createScaleX = createScaleX();
        // Continuing the trace, i3 = 69 + 39 = 108 and counter becomes 108; 108 is even, so the
        // factory is returned here.
        int i3 = altCounter + 39;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return createScaleX;
        }
        try {
            int length = ((Object[]) null).length;
            return createScaleX;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    public ProfileFragmentModule_ContributeOverviewFragment$profile_screen_release.OverviewFragmentSubcomponent.Factory createScaleX() {
        DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponentImpl = this.subcomponentImpl;
        DaggerAppComponent.AppComponentImpl appComponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getAppComponentImpl(subcomponentImpl);
        DaggerAppComponent.ActivitySubcomponentImpl activitySubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getActivitySubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.TagDetailsFragmentSubcomponentImpl tagDetailsSubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(subcomponentImpl);
        DaggerAppComponent.ProfileFragmentSubcomponentImpl profileSubcomponentImpl = DaggerAppComponent.ProfileFragmentSubcomponentImpl.getProfileFragmentSubcomponentImpl(subcomponentImpl);
        // The arguments go in the order app, activity, tag-details, profile, the same order as the
        // accessors above.
        DaggerAppComponent.OverviewFragmentSubcomponentFactory factory = new DaggerAppComponent.OverviewFragmentSubcomponentFactory(appComponentImpl, activitySubcomponentImpl, tagDetailsSubcomponentImpl, profileSubcomponentImpl);
        // On a first call altCounter is 69, giving i = 100; since it is even, the factory is
        // returned at the early return.
        int i = altCounter + 31;
        counter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
