/*
 * Builds a new achievements fragment subcomponent factory from four values of the profile fragment
 * subcomponent held in owner, and hands it out through the javax.inject Provider interface. get
 * delegates to createFactory and returns the factory as Object, so callers must cast it. The
 * static counters updated along the way feed no returned value.
 */
package o;

import com.calmevan.profile.screen.dagger.ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release;

import javax.inject.Provider;

class AchievementsFragmentFactoryProvider implements Provider {

    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;

    final DaggerAppComponent.ProfileFragmentSubcomponentImpl owner;

    AchievementsFragmentFactoryProvider(DaggerAppComponent.ProfileFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // seed is never reassigned in this class, so step is always 1 + 113 = 114 and state
        // becomes 114.
        int step = seed + 113;
        state = step % 128;
        int stepParity = step % 2;
        ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory factory = createFactory();
        int nextStep = seed + 25;
        state = nextStep % 128;
        if ((nextStep % 2 != 0 ? 12 : 69) != 69) {
            int quotient = 69 / 0;
            return factory;
        }
        return factory;
    }

    public ProfileFragmentModule_ContributeAchievementsFragment$profile_screen_release.AchievementsFragmentSubcomponent.Factory createFactory() {
        // A new object is built on each call, so repeated get calls yield distinct factories; all
        // four arguments are read from owner.
        DaggerAppComponent.AchievementsFragmentSubcomponentFactory factory = new DaggerAppComponent.AchievementsFragmentSubcomponentFactory(DaggerAppComponent.ProfileFragmentSubcomponentImpl.appComponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.activitySubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.parentSubcomponentImpl(owner), DaggerAppComponent.ProfileFragmentSubcomponentImpl.access$6100(owner));
        int step = seed + 65;
        state = step % 128;
        int stepParity = step % 2;
        return factory;
    }
}
